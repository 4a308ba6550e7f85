/*
 * An Exception subclass that only passes its message to Exception.
 */
package com.learn.engspanish.models.exceptions

class WrongLanguageException(message: String) : Exception(message)
