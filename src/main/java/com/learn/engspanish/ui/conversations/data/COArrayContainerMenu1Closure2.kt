/*
 * Returns a short greeting dialogue of eleven lines, built anew on each invoke call, with two
 * speakers alternating and the first speaker opening and closing.
 */
package com.learn.engspanish.ui.conversations.data

/**
 * Lines of a dialogue between two speakers.
 */
internal object COArrayContainerMenu1Closure2 : Function0<Array<String>> {
    /**
     * The padding around the colon differs between speakers and between lines, so trim both parts
     * after splitting at the colon.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Mike  :  Hello.",
        "Sandy : Hi.",
        "Mike  :  How are you?",
        "Sandy: I'm good. How are you?",
        "Mike  :  Good. Do you speak English?",
        "Sandy: A little. Are you American?",
        "Mike  :  Yes.",
        "Sandy: Where are you from?",
        "Mike  :  I'm from California.",
        "Sandy: Nice to meet you.",
        "Mike  :  Nice to meet you too."
    )
}
