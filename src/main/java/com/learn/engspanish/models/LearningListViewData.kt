/*
 * Wraps a list of LearningEntity items, empty by default, as a single state value.
 */
package com.learn.engspanish.models

data class LearningListViewData(
    val list : List<LearningEntity> = listOf()
)
