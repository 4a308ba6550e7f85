/*
 * Holds a decoded language-list reply: the JSON "result" array, or an error string.
 */
package com.learn.engspanish.translator.impl.lingvanexApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LanguagesResponse(
    @SerialName("result")
    val language: List<LingvanexLanguage>? = null,
    val err: String? = null
)
