/*
 * Supplies 29 English names of metals, ores and minerals as a zero-argument function, and every
 * call returns a newly built array.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem16Menu2Closure2 : () -> Array<String> {
    /**
     * Index 19, "Plastic  Clay", keeps its double space.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Gold", "Silver", "Copper", "Grey Copper", "Zinc",
        "Coal", "Iron", "Steel", "Iron Ore", "Tin", "Lead", "White Lead", "Rock Oil",
        "Marble", "Flint", "Shale", "Chalk", "Cinnabar", "Fuller's Earth",
        "Plastic  Clay", "Soap Stone", "Mercury", "Mica", "Muscovite", "Cornelian",
        "Sulphur", "Blue Vitriol", "Antimony", "Arsenic"
    )
}
