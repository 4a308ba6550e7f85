/*
 * Pairs two Int values, text and icon, with a locked flag that is true unless the caller passes
 * false.
 */
package com.learn.engspanish.models

data class LearningEntity(
    val text: Int,
    val icon: Int,
    val locked : Boolean = true
)
