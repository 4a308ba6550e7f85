/*
 * Exception that carries an integer code; its message defaults to the cause's message, or null
 * when there is no cause.
 */
package com.learn.engspanish.translator.api

class TranslationException(
    val code: Int,
    cause: Throwable? = null,
    message: String? = cause?.message
) : Exception(message, cause)
