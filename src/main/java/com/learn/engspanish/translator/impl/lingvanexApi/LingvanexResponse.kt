/*
 * Decodes an API reply that holds nullable err and result strings.
 */
package com.learn.engspanish.translator.impl.lingvanexApi

import kotlinx.serialization.Serializable

@Serializable
data class LingvanexResponse(val err: String?, val result: String?)
