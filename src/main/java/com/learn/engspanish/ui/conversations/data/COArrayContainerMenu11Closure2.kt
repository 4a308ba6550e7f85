/*
 * Returns a fixed English dialogue of twenty-four lines in which two speakers alternate, the first
 * speaker opening and the second closing, and invoke builds a new array on each call.
 */
package com.learn.engspanish.ui.conversations.data

/**
 * Lines of a dialogue between two speakers.
 */
internal object COArrayContainerMenu11Closure2 : Function0<Array<String>> {
    /**
     * Unlike the dialogue in COArrayContainerMenu10Closure2, each line here puts a space both
     * before and after the colon, so any split of speaker from text must trim both sides. The text
     * keeps curly apostrophes and some doubled spaces as written, which matters for exact string
     * matching.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Student : May I come in sir?",
        "Teacher : Yes, please come in.",
        "Student : Thank you sir.",
        "Teacher : What’s your name?",
        "Student : Sir,  my name is Rakesh Sharma.",
        "Teacher : What’s your educational qualification?",
        "Student : Sir, I passed M.A. last year.",
        "Teacher : Where do you belong to?",
        "Student : Sir, I belong to Alwar (Rajasthan).",
        "Teacher : Where are you residing in Delhi?",
        "Student : I’m residing in a rented house here.",
        "Teacher : What more you do in Delhi?",
        "Student : Sir, I’m  preparing for M.B.A.",
        "Teacher : What’s your father?",
        "Student : Sir, my father is a senior manager in a nationalized bank.",
        "Teacher : What are your hobbies?",
        "Student : Sir, my hobbies are gardening and reading novels.",
        "Teacher : What’s your aim in life?",
        "Student : I want to become a Chief Executive of a reputed company.",
        "Teacher : Why do you want to learn speaking English?",
        "Student : Sir, I can speak English but I want to speak English fluently.",
        "Teacher : That’s fine.  I’m sure if you work hard, your English will be improved within three months and you will be able to speak quite fluently.",
        "Student : Thank you sir.",
        "Teacher : You’re welcome."
    )
}
