/*
 * Returns a seventeen-line English dialogue when the singleton is invoked. The object is a
 * function value with no fields, so repeated calls yield arrays of equal content built
 * independently.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerMenu4Closure2 : () -> Array<String> {

    /**
     * Builds the array fresh each time, so a caller holding one result is unaffected by changes
     * made to another.
     */
    override operator fun invoke(): Array<String> {
        // Seventeen entries, an odd count, so the first speaker both opens at index 0 and closes
        // at index 16. One text contains the time "11:30PM", so only the first colon in an entry
        // separates the label from the text.
        return arrayOf(
            "Shawn:   Hi Kim.",

            "Kim:   Hey Shawn, good to see you again.",

            "Shawn:   How have you been?",

            "Kim:   OK, I didn't sleep much last night though. I stayed up until 2AM studying for an exam.",

            "Shawn:   I was up late last night too. The semester is almost over. I've had exams all week.",

            "Kim:   Are you going back to California after you graduate?",

            "Shawn:   I think so. After I graduate I'll probably go back home and try to get a job.",

            "Kim:   Do you know where you'd like to work?",

            "Shawn:   Not yet, but I want to be an English translator.",

            "Kim:   That'd be really cool. I'd like to be a translator too, but I don't think my English is good enough.",

            "Shawn:   Don't worry about that. Your English is better than most of my classmates.",

            "Kim:   Thanks. Where are you going now?",

            "Shawn:   I'm going to study at the library. I have to take an exam tomorrow.",

            "Kim:   Me too. How late does the library stay open?",

            "Shawn:   I think it's open until 11:30PM.",

            "Kim:   OK, Good luck.",

            "Shawn:   You too."

        )
    }
}
