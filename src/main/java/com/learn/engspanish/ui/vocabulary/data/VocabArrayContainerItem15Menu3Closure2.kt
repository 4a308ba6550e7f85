/*
 * Supplies the 33 Spanish jewellery words that match Item15 Menu2 by position.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem15Menu3Closure2 : () -> Array<String> {
    /**
     * Brazalete appears at 6 and 15 (Bangle, Armlet) and Broche at 19 and 20 (Brooch, Clip), so
     * the text alone does not identify a position.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Oro", "Plata", "Diamante",
        "Joyería", "Cadena", "Collar, gargantilla", "Brazalete", "Pulsera",
        "Muñequera", "Pendientes", "Tops", "Piercing en la nariz",
        "Arete en la nariz", "Anillo", "Medallón de la cabeza", "Brazalete",
        "Cinturón", "Tiara, corona", "Medalla", "Broche", "Broche",
        "Pinza para el pelo", "Ojo de gato", "Perla", "Madre perla",
        "Zafiro", "Rubí", "Coral", "Esmeralda", "Ópalo", "Topacio",
        "Turquesa", "Cuarzo"
    )
}
