/*
 * A zero-argument function object that builds and returns an array of twenty English names of
 * flowers and other plants.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem9Menu1Closure2 : () -> Array<String> {
    /**
     * arrayOf runs on every invoke call, so each caller gets a fresh array it can change without
     * affecting later calls.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Rose",
        "Marigold",
        "Jasmine",
        "Magnolia",
        "Lotus",
        "Lily",
        "Daisy",
        "Olive",
        "Oleander",
        "Narcissus",
        "Pandanus",
        "Chrysanthemum",
        "Touch  Me  Not",
        "Prickly Pear",
        "Grass",
        "Cotton",
        "Silk  Cotton",
        "Betel",
        "Tobacco",
        "Hemp",
    )
}
