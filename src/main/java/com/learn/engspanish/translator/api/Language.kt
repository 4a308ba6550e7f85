/*
 * Defines four language constants: English, Spanish, UNDEFINED and OTHER.
 */
package com.learn.engspanish.translator.api

enum class Language {
    English,
    Spanish,
    UNDEFINED,
    OTHER
}
