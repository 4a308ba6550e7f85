/*
 * Holds the source text and a translated text that stays null unless one is passed.
 */
package com.learn.engspanish.models

data class TranslationResult(
    val sourceText: String,
    val translatedText: String? = null
)
