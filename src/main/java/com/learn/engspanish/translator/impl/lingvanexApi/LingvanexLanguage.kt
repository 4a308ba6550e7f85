/*
 * Decodes one language entry from the language-list reply.
 */
package com.learn.engspanish.translator.impl.lingvanexApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * fullCode alone is non-nullable, so a JSON null there fails decoding.
 */
@Serializable
data class LingvanexLanguage(
    @SerialName("code_alpha_1")
    val codeAlpha1: String?,
    val testWordForSyntezis: String?,
    val englishName: String?,
    val flagPath: String?,
    val codeName: String?,
    @SerialName("full_code")
    val fullCode: String
)
