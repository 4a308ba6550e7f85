/*
 * Supplies the 80 Spanish counterparts of the Item14 Menu1 building words, position for position,
 * as a zero-argument function that builds a new array on each call.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem14Menu3Closure2 : () -> Array<String> {
    /**
     * Entries are not unique: Techo sits at indexes 24 and 25 (Roof, Ceiling) and Universidad at
     * 60 and 61 (College, University), so only the index tells such pairs apart.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Cabaña", "Posada", "Casa", "Bungalow",
        "Edificio", "Palacio", "Habitación", "Cuarto", "Sala de estar", "Sala de dibujo",
        "Sala de lectura", "Cocina", "Baño", "Letrina", "Trastero",
        "Veranda", "Galería", "Patio", "Puerta", "Ventana", "Marco de la puerta",
        "Límite", "Escalera", "Terraza", "Techo", "Techo", "Cobertizo", "Pórtico",
        "Piso", "Ventilador", "Barandilla", "Enrejado", "Arco", "Chimenea", "Yeso",
        "Fundación", "Zócalo", "Haz", "Viga", "Estrado", "Hogar", "Mirilla",
        "Oficina", "Alcantarilla", "Desagüe", "Granero", "Perchero", "Cemento",
        "Piedra", "Bar", "Azulejo", "Cadena", "Templo", "Mezquita", "Iglesia",
        "Claustro", "Cúpula", "Orfanato", "Hospital", "Colegio", "Universidad",
        "Universidad", "Biblioteca", "Laboratorio", "Galería de imágenes", "Zoológico",
        "Gimnasio", "Plataforma", "Fábrica", "Fábrica de hielo", "Oficina de reservas",
        "Urinario", "Manicomio", "Matadero", "Fuerte", "Campanario", "Almena",
        "Fuente", "Barraca", "Celda subterránea"
    )
}
