/*
 * One exam entry: a name, an int icon value and a lock flag.
 */
package com.learn.engspanish.models

data class ExamModel(
    val name: String,
    val icon: Int,
    val isLocked: Boolean
)
