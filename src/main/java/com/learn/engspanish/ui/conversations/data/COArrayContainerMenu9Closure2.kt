/*
 * Gives a fourteen-line English dialogue about picking up mail when the object is invoked as a
 * function. Each call builds and returns a new array of the fixed lines.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerMenu9Closure2 : () -> Array<String> {

    /**
     * Takes no input and keeps no state, so every call returns equal content in a separate array.
     */
    override operator fun invoke(): Array<String> {
        // Fourteen entries alternate between two labels, so the second speaker closes the exchange
        // at index 13. All entries share the label, colon and three spaces layout.
        return arrayOf(
            "Bill:   Hey Jane, did you get the mail yet?",

            "Jane:   Yes. I picked it up this morning. There were a few bills and a letter from my mother. There was also a lot of junk mail.",

            "Bill:   Was there anything for me?",

            "Jane:   I don't remember, let me check. Yes, it looks like there's something here for you.",

            "Bill:   Who's it from?",

            "Jane:   The American Embassy.",

            "Bill:   My hands are dirty. Will you open it for me?",

            "Jane:   Sure.",

            "Bill:   What does it say?",

            "Jane:   It says your passport is ready. You can pick it up anytime.",

            "Bill:   Do you think you can drive me there?",

            "Jane:   Sure, when?",

            "Bill:   I think we should go get it now. I'm going to wash my hands and then we'll go. Is that OK?",

            "Jane:   That's fine."

        )
    }
}
