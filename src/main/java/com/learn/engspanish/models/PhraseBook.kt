/*
 * Groups an id, the en and sp strings and an Int icon into one immutable value.
 */
package com.learn.engspanish.models

data class PhraseBook(val id: Int, val en: String, val sp: String, val icon: Int)
