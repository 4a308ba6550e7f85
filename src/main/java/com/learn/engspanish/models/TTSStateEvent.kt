/*
 * Bundles a text string with its TTSState, START or STOP, into one immutable value.
 */
package com.learn.engspanish.models

data class TTSStateEvent(val text: String, val state: TTSState)
