/*
 * Supplies 22 English musical instrument names as a zero-argument function that returns a new
 * array on each call.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem18Menu2Closure2 : () -> Array<String> {
    /**
     * "Mouth  Organ" at index 7 keeps its double space.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Guitar", "Sitar", "Sarod", "Piano", "Violin", "Clarionet",
        "Clarion", "Mouth  Organ", "Bagpipe", "Banjo", "Flute", "Drum",
        "Tomtom", "Tabor", "Drumet", "Harp", "Harmonium", "Bugle", "Whistle",
        "Bell", "Conch", "Jew's harp"
    )
}
