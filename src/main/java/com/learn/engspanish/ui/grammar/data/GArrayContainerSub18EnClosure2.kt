/*
 * Builds a fresh nine-element array of English pronoun headings whenever the singleton is invoked;
 * the array is never shared between calls, so changes to it stay local.
 */
package com.learn.engspanish.ui.grammar.data

internal object GArrayContainerSub18EnClosure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        return arrayOf(
            "Pronoun",
            "Personal Pronouns",
            "Impersonal Pronoun",
            "Compound Personal Pronouns",
            "Demonstrative Pronouns",
            "Indefinite Pronouns",
            "Distributive Pronounsu",
            "Relative Pronounse",
            "Interrogative Pronouns"
        )
    }
}
