/*
 * Supplies the 29 Spanish counterparts of the Item16 Menu2 mineral words, position for position,
 * as a zero-argument function.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem16Menu3Closure2 : () -> Array<String> {
    /**
     * For example, index 12 pairs Rock Oil with Nafta.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Oro", "Plata", "Cobre", "Cobre gris", "Zinc",
        "Carbón", "Hierro", "Acero", "Mineral de hierro", "Estaño", "Plomo",
        "Plomo blanco", "Nafta", "Mármol", "Pedernal", "Esquisto", "Tiza",
        "Cinabrio", "Tierra de batán", "Arcilla plástica", "Esteatita",
        "Mercurio", "Mica", "Moscovita", "Cornalina", "Azufre",
        "Vitriolo azul", "Antimonio", "Arsénico"
    )
}
