/*
 * Wraps a language code; equality and hashing use the code, while ordering and toString use its
 * display name in the default locale.
 */
package com.learn.engspanish.ui.camera

import java.util.Locale

class LanguageOption(private val code: String) : Comparable<LanguageOption> {
    fun displayName() = Locale(code).displayName

    override fun equals(other: Any?) = if (other is LanguageOption) other.code == code else false

    override fun hashCode() = code.hashCode()

    override fun toString() = displayName()

    /**
     * Sorting is alphabetical by display name, so with an English default "en" (English) sorts
     * before "es" (Spanish).
     */
    override fun compareTo(other: LanguageOption) = displayName().compareTo(other.displayName())
}
