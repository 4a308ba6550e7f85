/*
 * Holds a list of ExamModel items plus two display flags, both false by default.
 */
package com.learn.engspanish.models.state

import com.learn.engspanish.models.ExamModel

data class ExamListState(
    val list: List<ExamModel>,
    val coinsVisible: Boolean = false,
    val manageSubscription: Boolean = false
)
