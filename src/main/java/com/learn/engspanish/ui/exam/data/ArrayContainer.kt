/*
 * Supplies a fixed English-to-Spanish vocabulary quiz as parallel arrays that all share one index
 * per question. For question i, mQuestion[i] is the English prompt and option1[i] through
 * option4[i] are the four Spanish choices shown for it. mCorrectAnswer[i] holds a number from 1 to
 * 4 naming which of those four arrays carries the right translation. Each array is built lazily on
 * first read and then reused, so callers only read and need no setup call first. Reordering,
 * adding or removing an entry in any one array shifts the pairing for every later index, so all
 * six must be edited together.
 */
package com.learn.engspanish.ui.exam.data

/**
 * A Kotlin object, so there is one shared instance per process, created on first access to any
 * member. It holds no mutable state of its own, only the lazily built arrays below.
 */
object ArrayContainer {

    /**
     * English prompts, 200 entries at indexes 0 to 199, one for each of the 200 slots of
     * mCorrectAnswer. A question index of 200 or more fails in mCorrectAnswer with
     * ArrayIndexOutOfBoundsException, so callers must stay inside this range.
     */
    val mQuestion by lazy {
        // A word's position is its question number: "Empty" is 0, "Discover" is 1, "Reward" is 2,
        // and the last word, "Question", is 199. Inserting a word here without inserting at the
        // same place in the option arrays and the answer table pairs every later prompt with the
        // wrong choices.
        arrayOf("Empty","Discover","Reward","Health","Wealth",
            "Achieve","Money","Guest","Appear", "Property",
            "Eager", "Famous", "Breathe", "Shake", "Stranger",
            "Date", "Year", "Month", "Simple", "Difficult",
            "Big", "Small", "Tall", "Thin", "Fat", "Milk",
            "Tea", "Water", "Good", "Bad", "Run", "Stop",
            "Walk", "Car", "Bike", "Cold", "Hot", "Book",
            "Desk", "School", "Board", "Pen", "Eraser", "Today",
            "Tomorrow", "House", "Room", "Street", "Road", "Gate",
            "Walls", "Window", "Adequate", "Effective", "Emission",
            "Environment", "Ethnic", "Income", "Expense", "Livelihood",
            "Pledge", "Poise", "Sheer", "Strategy", "Against", "Agreement",
            "Amount", "Assume", "Bag", "Behavior", "Before", "After",
            "Back", "Front", "Blood", "Break", "Change", "Choice",
            "Death", "Drop", "Dream", "Draw", "Swim", "Easy", "Energy",
            "Force", "Hour", "Involve", "Language", "Soil", "Pressure",
            "Public", "Private", "Crowd", "Research", "Sense", "State",
            "Country", "City", "Tax", "Think", "Voice", "Wonder", "Study",
            "Young", "Wrong", "Worry", "Man", "Woman", "Wind", "Storm",
            "Whether", "Summer", "Winter", "Watch", "Use", "Throw", "Trouble",
            "Greet", "Style", "Student", "Sport", "Spend", "Save", "Speak", "Howl",
            "Sing", "Store", "Strong", "Weak", "Week", "Travel", "Food", "Sweet",
            "Lunch", "Dinner", "Site", "Shoot", "Some", "Song", "Yard", "Lose", "Win",
            "Whole", "Value", "Various", "Visit", "Way", "Weight", "View", "Sound",
            "South", "Space", "Share", "Side", "Safe", "Spring", "Stage", "Start", "Take",
            "Tree", "Top", "Town", "Training", "Tonight", "Toward", "Truth", "True", "Glow", "Slide", "Proud", "Dance",
            "Face", "Phase", "Account", "Feel", "Touch", "Soft", "Blind", "Bath", "Match", "Garbage", "Floor", "Grass", "Jump", "Live",
            "Wood", "Near", "Far", "Rich", "Poor", "Place", "Pure", "Cover", "Heap", "Ready", "Deep",
            "Shallow", "Answer", "Question")
    }

    /**
     * First choice for each question, read at the same index as mQuestion. It is the right answer
     * where mCorrectAnswer holds 1, and otherwise it is a distractor shown beside the right one.
     */
    val option1 by lazy {
        arrayOf("Silla","Tiza","Necesitar","Minuto","Día",
            "Lograr","Dinero","Cuerpo","Harina", "Propiedad",
            "lago", "Chícharos", "Arroz", "Río", "Entrenar",
            "Azúcar", "sal", "Agrio", "Sencillo", "Murciélago",
            "Grande", "Honesto", "Alto", "Delgado", "Consciente",
            "Calendario", "Completar", "Agua", "Bueno", "Malo",
            "Exportar", "Importar", "Adversidad", "Aplausos", "Financiar",
            "Frío", "Caliente", "Advertencia", "Creativo", "Momento",
            "Pasión", "Planta", "Semillas", "Hoy", "Bloquear", "Convertir",
            "Dupdo", "Tierra", "Flor", "portón", "Estrella", "Dom",
            "Adecuado", "Objetivo", "Reglas", "Dar la vuelta", "Vida",
            "Ven", "Nuevo", "Antiguo", "Promesa", "Derecho", "Estrecho",
            "Estrategia", "En contra", "empujar", "Halar", "Asumir", "Bolso",
            "Costa", "Lluvia", "Amanecer", "guardarropa", "Sello", "Absorber",
            "Botella", "Escalera", "Más", "Menos", "Incrementar", "Sueño",
            "Dibujar", "Nadar", "Familia", "Robo", "Aislado", "Comunicar", "Restaurar",
            "Idioma", "Suelo", "Paquete", "Plato", "Animar", "Fijo", "Programar", "Sentido",
            "Estado", "Los temas", "Castigar", "Controlar", "Sistema", "Pantalla", "Comportarse", "Sucio",
            "Limpiar", "Fuente", "Asado", "Hombre", "Mujer", "Viento", "Infraestructura", "Innovador", "Legado", "Percibir", "Reloj",
               "Utilizar", "Lanzar", "Veredicto", "Detalle", "Económico", "Venta", "Compra", "Apoyo", "Cliente", "Error",
               "Aullido", "Canta", "Divertido", "repentino", "incursión", "fuerza", "\u00a0literatura", "muñeca", "esguince", "Almuerzo",
               "Cena", "Disfraz", "Refrescar", "Tubo", "Vacaciones", "Diseño", "Ruta", "Paso", "Todo",
        "\u00a0Cebolla","\u00a0Chícharos", "\u00a0Calabaza", "Roble", "Peso", "Ver",
        "Sonar", "Abeto", "Pepino", "\u00a0berenjena", "Neem", "Palmera datilera",
        "Yute", "Rosa", "Cártamo","Tomar", "Árbol", "Parte superior",
        "Zapato", "\u00a0Cocinero", "\u00a0Doctor", "\u00a0Electricista", "Camellos", "Rinoceronte",
        "Oreja", "Gusano", "Ciervo" ,"Silla","Tiza",
            "Necesitar","Minuto","Día",
            "Toque","Suave","Cabeza","Nariz","Dientes",
            "Orejas","Boca","Hierba", "Saltar", "Vivir",
            "Cavar","Corazón","Asma","Inglés","\u00a0Asignar",
            "Descripción","Determinar","Gracioso","Giro",
            "Listo","Profundo","Dar la vuelta","Vida",
            "Guantes")
    }

    /**
     * Second choice for each question, read at the same index as mQuestion. It is the right answer
     * only where mCorrectAnswer holds 2.
     */
    val option2 by lazy {
        // Example: index 2 is "Reward" with answer 2, which gives option2[2], "Recompensa". At
        // index 1 ("Discover", answer 3), the "Empleador" in this array is only a distractor.
        arrayOf("Obrero", "Empleador", "Recompensa", "Salud","Riqueza",
            "Dientes","Orejas","Boca",
            "Aparecer", "Lento", "Cúrcuma", "Especias", "Cuajada", "Matrimonio",
            "Brazalete", "Puñetazo", "Beber", "Examen", "Final",
            "Anual", "Inglés", "Nulo", "Ley", "Equilibrar",
            "Ajedrez", "Engrapadora", "Comodidad", "Ataque", "Inteligente",
            "Metro", "Correr", "Detener", "Momento", "Pasión",
            "Planta","Semillas", "Mercado", "Enfermo", "Fuga",
            "Gemelo", "Lanza", "Barato", "Costoso", "Traducir",
            "mañana", "Luna", "Cielo", "Mar", "Oceano",
            "Soplo", "Papel", "Ventana", "Vecino", "Ejercicio",
            "Emisión", "Correcto", "Terminar", "Medio",
            "Gastos", "Sustento", "Historia", "Mundo", "Cinturón",
            "Cámping", "Fuego", "Acuerdo", "Huelga", "Atascado",
            "Enviar", "Comportamiento", "antes de", "Oscuridad",
            "Reducir", "Oro", "Plata", "Velocidad", "Ráfaga",
            "Lanzamiento", "Flotador", "Fresco", "Mascota", "Bandera",
            "Esquina", "Fácil", "Energía", "Salvaje", "Paz",
            "Envolver", "Cuadro", "Congelar", "Nieve", "Cocina",
            "Privado", "Multitud", "Nube", "Negrita", "Lucro",
            "Tarjeta", "Perfecto", "Llamada", "Emergencia", "Voz",
            "Preguntarse", "Creer", "Noche", "Residente", "De miedo",
            "Llorar", "Perro", "Bache", "Parásito", "Los pies",
            "Verano", "Pareja", "Notificar", "Estera", "Estrés",
            "Crudo", "Breve", "Buscar", "Estudiante", "Deporte",
            "Gastar", "Salvar", "Flecha", "Enjambre", "Personal",
            "Cría", "Repique", "origen", "Clima", "Viajar",
            "Comida", "Angustia", "mano", "pulmón", "Sitio",
            "Disparar", "Padre", "Abuela", "Bisabuelo", "Cuñada",
            "Sobrina", "\u00a0Maíz", "\u00a0Lechuga", "Varios",
            "Aguacate", "Mora", "Bambú", "Albahaca", "Caña",
            "\u00a0Cártamo", "\u00a0Girasol", "\u00a0Mantequilla", "Lado", "Seguro",
            "Primavera", "Narciso", "Mijo", "Arroz", "Trigo",
            "Harina", "Iris", "Jazmín", "Esta noche", "Hacia",
            "\u00a0Borrador", "\u00a0Tinta", "Serpiente", "Universo",
            "Obrero", "Empleador", "Cara",
            "Fase","Aire","Dirección","Fiebre","Dedo",
            "Ciego","Bañera","Improvisado","Planchar","Escombros",
            "Crédito","Enterrar","Débito","Madera","Cerca",
            "Lejos","Nulo","vocabulario","Confundir",
            "Frágil","Cubrir","Montón",
            "Nuevo","Antiguo","Correcto","Terminar","Calcetín")
    }

    /**
     * Third choice for each question, read at the same index as mQuestion. It is the right answer
     * only where mCorrectAnswer holds 3.
     */
    val option3 by lazy {
        // Example: index 1 is "Discover" with answer 3, so option3[1], "Descubrir", is correct.
        // Beside it, option1[1] "Tiza" and option2[1] "Empleador" appear as wrong choices.
        arrayOf("Aire", "Descubrir", "Dirección", "Fiebre","Dedo",
            "Cabeza","Nariz","Huésped",
            "Enterrar", "Débito", "Ansioso", "Cavar", "Respirar",
            "Sacudir", "Hígado", "Estómago", "Año", "Mes",
            "Bola", "Guantes", "Calcetín", "Pequeña", "Zapato",
            "\u00a0Asignar", "Descripción", "Determinar", "Gracioso", "Giro",
            "vocabulario", "Confundir", "Frágil", "Textura", "Caminar",
            "Coche", "Bicicleta", "Perla", "Profesor", "Situación",
            "Significativo", "Prueba", "Tender", "Unidad", "Despierto",
            "Dormir", "Tipo", "Casa", "Ayuda", "Calle",
            "La carretera", "Universo", "Planeta", "Gritar", "Sudor",
            "Ropa", "Oscuro", "Ligero", "Información", "Aumento",
            "Bastante", "Futuro", "Especial", "Equilibrio", "Escarpado",
            "Combustible", "Sombra", "Puente", "Cantidad", "Lavar",
            "Vender", "Mirar fijamente", "Justa", "Después", "Espalda",
            "Frente", "Sangre", "Construir", "Comer", "Agudo",
            "Aprender", "Reto", "Espejo", "Jaula", "Límite",
            "Regalo", "Celebracion", "Fuerza", "Hora",  "Implicar", "Poner",
            "Actitud", "Fuera de", "Esconder", "Conciencia", "Letras",
            "Variedad", "Mucho", "Escaso", "País", "Ciudad",
            "Impuesto", "Pensar", "Herramienta", "Diccionario", "Mapa",
            "Jarra", "Incorrecto", "Preocupación", "Poner", "Abolladura",
            "Doblado", "Evaluación", "Contexto", "Tradicion", "Invierno",
            "Oeste", "norte", "Cambiar", "Hoja", "Rama",
            "Vástago", "Raíces", "Cuchillo", "Cuadrado", "Rectángulo",
            "Hablar", "Codo", "Tobillos" , "Almacenar", "Fuerte", "alma",
        "Semana", "poseer", "lapso", "Dulce", "influencia", "\u00a0darse cuenta de",
        "\u00a0entregar", "\u00a0siglo", "asentamiento", "comercio", "Yarda",
        "Perder", "\u00a0Frijoles", "\u00a0Repollo", "Valor","Albaricoque",
        "Visitar", "Camino", "Secretario", "menta", "Estrella",
        "sal", "Actor", "Arquitecto", "Constructor", "Pescador",
        "Abogado","Escenario","\u00a0Gramo verde", "Perla", "\u00a0Planchar",
        "\u00a0Reloj", "\u00a0Papel",
        "\u00a0Manta", "\u00a0Cortinas", "\u00a0Colchón", "\u00a0Funda de almohada",
        "\u00a0Hoja", "Escarabajo", "Diapositiva", "Orgulloso", "Danza",
        "Cuerpo","Harina","Cuenta","Sensación","Especias","Cuajada",
        "Matrimonio","Brazalete","Partido","Basura","Piso",
        "Hígado","Estómago","Género","Popular","Examen",
        "Final","Anual","Textura","Confirmar",
        "Puro","Oscuro","Ligero","Objetivo","Reglas",
        "Superficial","Responder","Zapato")
    }

    /**
     * Fourth choice for each question, the right answer where mCorrectAnswer holds 4, as for index
     * 0 "Empty" and index 199 "Question". Unlike the other three arrays, it is not written inline:
     * lazy receives ArrayContainerOption4Closure2 as its initializer. That initializer must be a
     * () -> Array<String>, and it runs once on first read, after which its result is cached.
     */
    val option4: Array<String> by lazy(initializer = ArrayContainerOption4Closure2)

    /**
     * Answer key giving, for each question index, a 1-based number that selects which option array
     * holds the right translation. A value of 1 means option1 and 4 means option4, and no slot
     * holds 0. A 0-based choice position therefore has to be raised by one before it is compared
     * with these values.
     */
    val mCorrectAnswer by lazy {
        // arrayOfNulls gives an Array<Int?> of 200 null slots, and apply then fills every index
        // from 0 to 199 in order. After initialization no slot is null, yet readers still see the
        // element type as Int? and must unwrap it. The array returned here is the one stored, so
        // changing its size changes how many question indexes can be looked up.
        arrayOfNulls<Int>(200).apply {
            set(0, 4)
            set(1, 3)
            set(2, 2)
            set(3, 2)
            set(4, 2)
            set(5, 1)
            set(6, 1)
            set(7, 3)
            set(8, 2)
            set(9, 1)
            set(10, 3)
            set(11, 4)
            set(12, 3)
            set(13, 3)
            set(14, 4)
            set(15, 4)
            set(16, 3)
            set(17, 3)
            set(18, 1)
            set(19, 4)
            set(20, 1)
            set(21, 3)
            set(22, 1)
            set(23, 1)
            set(24, 4)
            set(25, 4)
            set(26, 4)
            set(27, 1)
            set(28, 1)
            set(29, 1)
            set(30, 2)
            set(31, 2)
            set(32, 3)
            set(33, 3)
            set(34, 3)
            set(35, 1)
            set(36, 1)
            set(37, 4)
            set(38, 4)
            set(39, 4)
            set(40, 4)
            set(41, 4)
            set(42, 4)
            set(43, 1)
            set(44, 2)
            set(45, 3)
            set(46, 4)
            set(47, 3)
            set(48, 3)
            set(49, 1)
            set(50, 4)
            set(51, 2)
            set(52, 1)
            set(53, 4)
            set(54, 2)
            set(55, 4)
            set(56, 4)
            set(57, 4)
            set(58, 2)
            set(59, 2)
            set(60, 1)
            set(61, 3)
            set(62, 3)
            set(63, 1)
            set(64, 1)
            set(65, 2)
            set(66, 3)
            set(67, 1)
            set(68, 1)
            set(69, 2)
            set(70, 2)
            set(71, 3)
            set(72, 3)
            set(73, 3)
            set(74, 3)
            set(75, 4)
            set(76, 4)
            set(77, 4)
            set(78, 4)
            set(79, 4)
            set(80, 1)
            set(81, 1)
            set(82, 1)
            set(83, 2)
            set(84, 2)
            set(85, 3)
            set(86, 3)
            set(87, 3)
            set(88, 1)
            set(89, 1)
            set(90, 4)
            set(91, 4)
            set(92, 2)
            set(93, 2)
            set(94, 4)
            set(95, 1)
            set(96, 1)
            set(97, 3)
            set(98, 3)
            set(99, 3)
            set(100, 3)
            set(101, 2)
            set(102, 2)
            set(103, 4)
            set(104, 4)
            set(105, 3)
            set(106, 3)
            set(107, 1)
            set(108, 1)
            set(109, 1)
            set(110, 4)
            set(111, 4)
            set(112, 2)
            set(113, 3)
            set(114, 1)
            set(115, 1)
            set(116, 1)
            set(117, 4)
            set(118, 4)
            set(119, 4)
            set(120, 2)
            set(121, 2)
            set(122, 2)
            set(123, 2)
            set(124, 3)
            set(125, 1)
            set(126, 1)
            set(127, 3)
            set(128, 3)
            set(129, 4)
            set(130, 3)
            set(131, 2)
            set(132, 2)
            set(133, 3)
            set(134, 1)
            set(135, 1)
            set(136, 2)
            set(137, 2)
            set(138, 4)
            set(139, 4)
            set(140, 3)
            set(141, 3)
            set(142, 4)
            set(143, 1)
            set(144, 3)
            set(145, 2)
            set(146, 3)
            set(147, 3)
            set(148, 1)
            set(149, 1)
            set(150, 1)
            set(151, 4)
            set(152, 4)
            set(153, 4)
            set(154, 2)
            set(155, 2)
            set(156, 2)
            set(157, 3)
            set(158, 4)
            set(159, 1)
            set(160, 1)
            set(161, 1)
            set(162, 4)
            set(163, 4)
            set(164, 2)
            set(165, 2)
            set(166, 4)
            set(167, 4)
            set(168, 4)
            set(169, 3)
            set(170, 3)
            set(171, 3)
            set(172, 2)
            set(173, 2)
            set(174, 3)
            set(175, 3)
            set(176, 1)
            set(177, 1)
            set(178, 2)
            set(179, 2)
            set(180, 3)
            set(181, 3)
            set(182, 3)
            set(183, 1)
            set(184, 1)
            set(185, 1)
            set(186, 2)
            set(187, 2)
            set(188, 2)
            set(189, 4)
            set(190, 4)
            set(191, 4)
            set(192, 3)
            set(193, 2)
            set(194, 2)
            set(195, 1)
            set(196, 1)
            set(197, 3)
            set(198, 3)
            set(199, 4)
        }
    }
}
