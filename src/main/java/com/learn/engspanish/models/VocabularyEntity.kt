/*
 * Describes a vocabulary entry's index, texts and icon fields; isLocked is the only mutable field.
 */
package com.learn.engspanish.models

data class VocabularyEntity(
    val originalIndex: Int,
    val text: String,
    val subText: String,
    val icon: String,
    val iconPath: Int,
    var isLocked: Boolean
)
