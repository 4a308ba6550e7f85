/*
 * Declares an exception with no message or cause, recognisable only by its type.
 */
package com.learn.engspanish.ui.ads

class AdLoadingTimeoutException() : Exception()
