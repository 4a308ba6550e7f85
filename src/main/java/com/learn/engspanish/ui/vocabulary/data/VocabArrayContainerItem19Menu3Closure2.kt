/*
 * Supplies the 88 Spanish household-item terms that match VocabArrayContainerItem19Menu1Closure2
 * index for index. For example, index 0 "Cama" pairs with "Bed" and index 87 "Cochecito" with
 * "Perambulator".
 */
package com.learn.engspanish.ui.vocabulary.data

/**
 * Because it is an object that implements () -> Array<String>, it can be passed wherever a
 * no-argument supplier of strings is expected and called directly like a function.
 */
internal object VocabArrayContainerItem19Menu3Closure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        // Text is not unique here: indices 29 and 30 are both "Plato" (English "Plate" and
        // "Dish"), and indices 65 and 66 are both "Cuerda" (English "Rope" and "String"). Mapping
        // Spanish back to English therefore has to go by index. Each call builds a fresh array.
        return arrayOf(
            "Cama", "Cuna", "Sábana", "Edredón", "Almohada", "Collarín",
            "Funda de almohada", "Armario", "Alacena", "Guardarropa",
            "Caja", "Mesa", "Silla", "Lámpara", "Florero",
            "Esterilla", "Tapete de puerta", "Cerradura", "Llave",
            "Bolígrafo", "Estufa", "Estufa eléctrica",
            "Combustible", "Chimenea", "Olla, Contenedor, Utensilios",
            "Caldera", "Cucharón", "Tabla de pastelería", "Rodillo",
            "Plato", "Plato", "Cuchara", "Tenedor", "Taza",
            "Botella", "Frasco", "Jarra", "Bandeja", "Platillo", "Horno",
            "Caja de fósforos", "Fósforo, cerilla", "Caja",
            "Tamiz", "Pinzas", "Cesta", "Grifo", "Mortero", "Tenazas",
            "Batidor", "Batir", "Espejo", "Peine", "Palillo",
            "Polvo de dientes", "Jabón", "Estuche para el jabón", "Cepillo",
            "Balde, cubo, cubeta", "Plancha", "Paraguas", "Palo",
            "Escoba", "Saco", "Vela", "Cuerda", "Cuerda",
            "Botón", "Aguja", "Embudo", "Balanza, pesa", "Caja de seguridad",
            "Aceite de queroseno", "Frasco", "Hogar", "Incensario",
            "Mecha", "Cable", "Cascanueces", "Escupidera",
            "Ataúd", "Ceniza", "Hubble Bubble", "Narguile", "Hielera",
            "Columpio", "Palanquín", "Cochecito"
        )
    }
}
