/*
 * Holds two strings, en and sp, tagged with the phraseCategoryId they belong to.
 */
package com.learn.engspanish.models

data class Phrase(val phraseCategoryId: Int, val en: String, val sp: String)
