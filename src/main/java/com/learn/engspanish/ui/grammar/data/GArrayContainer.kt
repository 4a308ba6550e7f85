/*
 * Fixed lookups for the grammar screens: topic titles, section titles, icons and page paths.
 * English and Spanish topic titles are kept as pairs so both languages line up by index; a caller
 * picks a language with englishWords or spanishWords and selects a topic by its index. Future and
 * general pages are built from numbered asset files. The other arrays are returned by the
 * GArrayContainer...Closure2 functions.
 */
package com.learn.engspanish.ui.grammar.data

import com.learn.engspanish.R

/**
 * Grammar data: the topics of "other grammar" (0..12 are lessons, 13..17 are the sections modals, adjectives,
 * adverbs, nouns and pronouns), the sections' titles and icons, and the pages of every lesson.
 * Section N keeps its titles in GArrayContainerSub(N+1)En/Es and its pages in GArrayContainerLinkN.
 */
object GArrayContainer {

    /**
     * Order matters: a title's index is the topic index that TenseFragment passes on as a
     * position, so inserting a pair shifts every later topic, including sections 13 to 17.
     */
    private val words = listOf(
        "Greetings" to "Saludos",
        "Polite Words" to "Palabras de cortesía",
        "Common Phrases" to "Frases comunes",
        "Helping Verbs" to "Verbos auxiliares",
        "Compulsion" to "Obligación",
        "Articles" to "Artículos",
        "Questions: What, Who, Which" to "Preguntas: qué, quién, cuál",
        "Questions: Where, When, Whose" to "Preguntas: dónde, cuándo, de quién",
        "Questions: Why, How" to "Preguntas: por qué, cómo",
        "There is / There are" to "Hay",
        "Imperative" to "Imperativo",
        "Conditional" to "Condicional",
        "Imaginary Situations" to "Situaciones imaginarias",
        "Modal Verbs" to "Verbos modales",
        "Adjectives" to "Adjetivos",
        "Adverbs" to "Adverbios",
        "Nouns" to "Sustantivos",
        "Pronouns" to "Pronombres"
    )

    /**
     * Each call builds a new array; for example, englishWords()[9] is "There is / There are" and
     * spanishWords()[9] is "Hay".
     */
    fun englishWords() = words.map { it.first }.toTypedArray()
    fun spanishWords() = words.map { it.second }.toTypedArray()

    fun englishTitles13() = GArrayContainerSub14EnClosure2()
    fun titles13() = GArrayContainerSub14EsClosure2()
    fun englishTitles14() = GArrayContainerSub15EnClosure2()
    fun titles14() = GArrayContainerSub15EsClosure2()
    fun englishTitles15() = GArrayContainerSub16EnClosure2()
    fun titles15() = GArrayContainerSub16EsClosure2()
    fun englishTitles16() = GArrayContainerSub17EnClosure2()
    fun titles16() = GArrayContainerSub17EsClosure2()
    fun englishTitles17() = GArrayContainerSub18EnClosure2()
    fun titles17() = GArrayContainerSub18EsClosure2()

    /**
     * Sections 13, 14 and 15 use fixed counts of 12, 8 and 4 copies of icon_prev.
     */
    fun iconIds13() = Array(12) { R.drawable.icon_prev }
    fun iconIds14() = Array(8) { R.drawable.icon_prev }
    fun iconIds15() = Array(4) { R.drawable.icon_prev }
    fun iconIds16() = GArrayContainerImage17Closure2()
    fun iconIds17() = GArrayContainerImage18Closure2()

    fun getFutureUrls() = Array(4) { "file:///android_asset/${it + 1}.html" }
    fun getPresentUrls() = GArrayContainerPresentHTMLClosure2()
    fun getPastUrls() = GArrayContainerPastHTMLClosure2()
    /**
     * General lessons start at 13.html, so topic 0 maps to 13.html and topic 12 to 25.html, which
     * covers the 13 plain lessons that come before the sections.
     */
    fun getGeneralUrls() = Array(13) { "file:///android_asset/${it + 13}.html" }
    fun getModalsUrls() = GArrayContainerLink13Closure2()
    fun getQualityUrls() = GArrayContainerLink14Closure2()
    fun getAdverbUrls() = GArrayContainerLink15Closure2()
    fun getNounUrls() = GArrayContainerLink16Closure2()
    fun getPronounUrls() = GArrayContainerLink17Closure2()
}
