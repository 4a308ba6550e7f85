/*
 * Supplies a fixed list of Spanish words for the exam data, built through a no-argument function
 * object so that callers invoke it to get the array.
 */
package com.learn.engspanish.ui.exam.data

/**
 * As a singleton implementing () -> Array<String>, it can be passed wherever such a function is
 * expected, and callers never construct it.
 */
internal object ArrayContainerOption4Closure2 : () -> kotlin.Array<kotlin.String> {
	/**
	 * arrayOf builds a new array on every call, so a caller that changes its copy does not affect
	 * later calls.
	 */
	override fun invoke(): Array<String> {
		return arrayOf("Vacío", "Trigo", "Qué", "Dónde", "Por qué", "Cómo", "Cuando", "Improvisado", "Planchar",
		    "Escombros", "Crédito", "Famoso", "Corazón", "Asma", "Desconocido",
		    "Fecha", "Estómago", "Género", "Popular", "Difícil", "Confirmar", "Defensa",
		    "Educación", "Distancia", "Grasa", "Leche", "Té", "Mercado", "Enfermo", "Fuga", "Gemelo", "Lanza"
		   ,"Barato", "Costoso","Advertencia","Creativo","Graduación","Libro","Escritorio","Colegio","Tablero",
		    "Bolígrafo","Borrador","Impacto","Ciencia","Sostener","Habitación","Madre","Padre","Hermano","Paredes","Amigo",
		    "Hermana","Eficaz","Jugar","Ambiente","Étnico","Ingresos","Común","Excusa","Poder","Diario",
		    "Niñito","Modelo","Ahora","Luego","Pánico","Activo","Faena","carril","Lucha","Susto",
		    "Residuos","Reclamación","Choque","Descanso","Cambio","Elección","Muerte","soltar","Rechazar","Vasto",
		    "Escala","tijeras","Mantequilla","Carbón","Cobre","Vaso","Caminata","Rega\u00f1o","Presión","Público",
		    "Rompecabezas","Filtrar","Investigación","Dom","Cuchara","A menudo","pronto","Generalmente","Brumoso","Campo",
		    "Pelo","Estudiar","Joven","Tío","Tía","Remoto","Cómodo","Santo","Tormenta","Ya sea",
		    "Querer","Condiciones","Perdedor","Victoria","Este","Problema","Saludar","Estilo","Recibo","Explosión",
		    "Excursión","Gobierno","Esposa","Marido","Show","Rodilla","Proteger","Débiles","afluente","reemplazar",
		    "uniforme","aparente","intención","exilio","Real","instrumento","Algunos","Canción","piedra","temprano","Ganar",
		    "Pimienta negra","Pino","Cisne","Sandalia","manzana","ardilla","Coco","Conejo","Sur","Espacio","Compartir","Grano",
		    "Haba de soja","Begonia","Camelia","comienzo","\u00a0Lirio","\u00a0Maravilla","\u00a0Mimosa","Pueblo","Formación","\u00a0Toalla",
		    "\u00a0Escoba","Verdad","Cierto","Brillar","Chimpancé","Pato","lago","Chícharos","Arroz","Río",
		    "Entrenar","Azúcar","sal","Agrio","Lento","Cúrcuma","Puñetazo","Beber","Trigo","Qué",
		    "Dónde","Por qué","Cómo","Cuando","Rico","Pobre","Lugar","Mucho","Escaso",
		    "Nube","Negrita","Lucro","Tarjeta","Perfecto","Pregunta")
	}
}
