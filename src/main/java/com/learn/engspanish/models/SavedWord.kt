/*
 * Pairs an original word with its translation, plus mutable favorite and history flags and
 * optional language codes.
 */
package com.learn.engspanish.models

data class SavedWord (
    var id: Long? = null,
    val original: String,
    val translation: String,
    var inFavorite: Boolean = false,
    var inHistory: Boolean = false,
    var sourceLang: String? = null,
    var translationLang: String? = null,
    var favoriteSource: Int? = null
)
