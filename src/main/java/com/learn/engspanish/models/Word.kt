/*
 * A word with its optional translation and language positions.
 */
package com.learn.engspanish.models

data class Word(
    val word: String,
    val translation: String?,
    val sourcePosition: Int,
    val targetPosition: Int,
) {
    /**
     * Position 0 means "en" and any other value "es"; both fields stay settable.
     */
    var sourceLanguage: String = if (sourcePosition == 0) "en" else "es"
    var targetLanguage: String = if (targetPosition == 0) "en" else "es"
}
