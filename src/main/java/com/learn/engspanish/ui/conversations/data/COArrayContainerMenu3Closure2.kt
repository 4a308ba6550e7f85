/*
 * Produces a sixteen-line English conversation as an array of strings through the object's
 * function-call operator. There is no shared mutable state; the only work is building the array
 * from the literals on each call.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerMenu3Closure2 : () -> Array<String> {

    /**
     * Because arrayOf allocates anew on every call, callers may sort or overwrite the result
     * without affecting other callers.
     */
    override operator fun invoke(): Array<String> {
        // Sixteen entries, an even count, so with strict alternation the second speaker's line is
        // the last one, at index 15. Every entry uses the label, colon and three spaces layout.
        return arrayOf(
            "Rachel:   Craig, what do you do for work?",

            "Craig:   I'm still a student.",

            "Rachel:   What school do you go to?",

            "Craig:   Boston University.",

            "Rachel:   That's a good school. What do you study?",

            "Craig:   I'm studying English, math, and history. My major is English.",

            "Rachel:   How long have you been studying English?",

            "Craig:   More than six years.",

            "Rachel:   That's a long time.",

            "Craig:   Yeah, I started to learn English when I was in high school.",

            "Rachel:   No wonder your English is so good.",

            "Craig:   Actually, it's not that good. I can read but I can't speak very well. I haven't had a lot of chance to practice.",

            "Rachel:   I see. Talking with other people is very important.",

            "Craig:   Yes, but I still don't have many friends here yet.",

            "Rachel:   I'm having a party tonight at my apartment. You should come.",

            "Craig:   Oh thanks for inviting me. I'd love to come."

        )
    }
}
