/*
 * Gives a two-value state, START or STOP, which TTSStateEvent pairs with a text string.
 */
package com.learn.engspanish.models

enum class TTSState { START, STOP }
