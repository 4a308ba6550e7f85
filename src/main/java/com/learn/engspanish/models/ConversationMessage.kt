package com.learn.engspanish.models

/** One line of a dialogue: the English text, its Spanish translation, the speaker, the speaker's icon and avatar name. */
data class ConversationMessage(
    val text: String,
    val translation: String,
    val user: String,
    val icon: Int,
    val avatar: String,
)
