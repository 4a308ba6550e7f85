/*
 * An Exception that carries a private error code string besides its message.
 */
package com.learn.engspanish.recognizer.api

class TextRecognizerException(private val code: String, message: String) :
    Exception(message)
