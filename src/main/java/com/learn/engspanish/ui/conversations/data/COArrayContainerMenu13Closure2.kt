/*
 * Supplies one scripted English dialogue as lines of text. The singleton object is itself a
 * zero-argument function, so callers get the lines by invoking it, and it keeps no state between
 * calls.
 */
package com.learn.engspanish.ui.conversations.data

/**
 * Being an object, one shared instance serves every caller, and its function type lets it be
 * passed wherever a () -> Array<String> is expected.
 */
internal object COArrayContainerMenu13Closure2 : () -> Array<String> {

    /**
     * arrayOf builds a new array on each call, so a caller that edits the returned elements does
     * not change what the next call returns.
     */
    override operator fun invoke(): Array<String> {
        // Fifteen lines, each a speaker label, a colon and the spoken text. The labels alternate,
        // so the even indices 0 to 14 belong to the first speaker and the odd ones to the second.
        return arrayOf(
            "Barbara:   Hi James, it's good to see you again.",

            "James:   Hi Barbara.",

            "Barbara:   Are you here for work?",

            "James:   Yes.",

            "Barbara:   Is Steve with you?",

            "James:   No I'm here alone. Steve couldn't come this time.",

            "Barbara:   How long will you be staying?",

            "James:   4 days. I'm going back on Friday.",

            "Barbara:   My brother and I are getting together for dinner. Do you want to come with us?",

            "James:   Yeah, that would be nice. I have a meeting in an hour. I can meet you afterwards, if that's OK. The meeting shouldn't last long.",

            "Barbara:   That's fine. Who is your meeting with?",

            "James:   The Boston Insurance Company. I'll call you when it's over.",

            "Barbara:   OK.",

            "James:   Can I use your phone? I left mine in the car and I want to call them to get directions.",

            "Barbara:   Sure, here you go."

        )
    }
}
