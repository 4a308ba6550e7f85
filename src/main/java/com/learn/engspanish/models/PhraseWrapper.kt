/*
 * Pairs a Phrase with a favorited flag that can be changed without copying, and that flag counts
 * toward equality.
 */
package com.learn.engspanish.models

data class PhraseWrapper(
    val phrase: Phrase,
    var favorited: Boolean
)
