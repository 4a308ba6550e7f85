/*
 * Wraps one text string in an immutable value object that compares equal by text.
 */
package com.learn.engspanish.models

data class VoiceInputModel(
    val text: String
)
