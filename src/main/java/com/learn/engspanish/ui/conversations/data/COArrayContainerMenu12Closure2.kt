/*
 * Gives a fixed English question-and-answer dialogue of nineteen lines as a new array on every
 * invoke, with two speakers alternating and the first speaker both opening and closing.
 */
package com.learn.engspanish.ui.conversations.data

/**
 * Lines of a dialogue between two speakers.
 */
internal object COArrayContainerMenu12Closure2 : Function0<Array<String>> {
    /**
     * The spacing around the separator is not uniform: the first two lines put the colon right
     * after the name, while the rest put a space before it. Speaker parsing should therefore split
     * at the first colon and trim the result.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Sonu: Mr. Pathak is our class teacher.",
        "Uncle: What does he teach you?",
        "Sonu : He teaches us Science.",
        "Uncle : How many students are there in your class?",
        "Sonu : There are 35 students.",
        "Uncle : Who is your class monitor?",
        "Sonu : It’s Shubham Gupta.",
        "Uncle : Who is the best student of your class?",
        "Sonu : It’s Rachna Kohli.",
        "Uncle : Who is your best friend?",
        "Sonu : It’s Piyush who is my best friend.",
        "Uncle : How do you go to school?",
        "Sonu : By cycle.",
        "Uncle : What are your hobbies?",
        "Sonu : Uncle, playing cricket and surfing internet.",
        "Uncle : And what do you want to be in future?",
        "Sonu : I want to be a doctor.",
        "Uncle : Then you will have to study hard.",
        "Sonu : Yes uncle."
    )
}
