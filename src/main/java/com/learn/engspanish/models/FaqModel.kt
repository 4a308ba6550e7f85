/*
 * Holds one question and its answer as an immutable pair of strings.
 */
package com.learn.engspanish.models

data class FaqModel(val question: String, val answer: String)
