/*
 * Pairs a Word with a flag for whether it is in favorites.
 */
package com.learn.engspanish.models

data class WordWrapper(
    val word: Word,
    val inFavorite: Boolean
)
