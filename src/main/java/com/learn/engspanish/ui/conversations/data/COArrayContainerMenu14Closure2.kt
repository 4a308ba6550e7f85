/*
 * Returns a fourteen-line phone conversation as an array of strings when the object is called like
 * a function, reading and storing nothing elsewhere.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerMenu14Closure2 : () -> Array<String> {

    /**
     * Each call allocates a fresh array from the literals, so every result is an independent
     * array.
     */
    override operator fun invoke(): Array<String> {
        // Array order is reading order. With fourteen entries the two labels alternate and the
        // second speaker has the last line, at index 13.
        return arrayOf(
            "Frank:   Hello?",

            "Pam:   Hi Frank, it's Pam.",

            "Frank:   Hey Pam, what's up?",

            "Pam:   Not much. Where are you?",

            "Frank:   I'm in the car driving home.",

            "Pam:   When you get home will you send me an email with directions to the party tonight?",

            "Frank:   Sure, no problem.",

            "Pam:   When do you think you'll get home?",

            "Frank:   I don't know, maybe in about 30 minutes or so. There's a lot of traffic.",

            "Pam:   I have to go out soon. Can you just send me a text message with the address instead.",

            "Frank:   OK, I'll do that as soon as I get home.",

            "Pam:   Thanks a lot. Drive carefully.",

            "Frank:   OK, I'll see you tonight.",

            "Pam:   Bye."

        )
    }
}
