/*
 * Supplies 34 English plant words, Banyan through Juice, as a zero-argument function, and each
 * call builds a new array.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem13Menu1Closure2 : () -> Array<String> {
    /**
     * Positions line up with the Item13 Menu3 list; for example, index 3 is Guava here and Guayaba
     * there.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Banyan", "Polyalthia", "Mango", "Guava",
        "Tamarind", "Acacia Arabica", "Teak", "Conifer", "Cactus", "Germ", "Stone",
        "Root", "Seed", "Pollen  Grain", "Pollen Tube", "Pollen", "Bud", "Graft",
        "Leaf", "Flower", "Thorn", "Wood", "Pulp", "Gum", "Fibre", "Pine",
        "Bark", "Skin", "Branch", "Stem", "Coir", "Bamboo", "Birch", "Juice"
    )
}
