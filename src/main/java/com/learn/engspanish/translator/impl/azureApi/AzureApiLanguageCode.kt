/*
 * Pairs the English and Spanish constants with their two-letter language code strings.
 */
package com.learn.engspanish.translator.impl.azureApi

internal enum class AzureApiLanguageCode(val code: String) {
    English("en"),
    Spanish("es")
}
