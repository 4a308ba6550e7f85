/*
 * Pairs English and Spanish with region-qualified codes instead of bare language codes.
 */
package com.learn.engspanish.translator.impl.lingvanexApi

internal enum class LingvanexApiLanguageCode(val code: String) {
    English("en_US"),
    Spanish("es_SP")
}
