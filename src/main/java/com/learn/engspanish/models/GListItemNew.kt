/*
 * Pairs a heading and two Int values with an isLocked flag that can change in place and still
 * counts toward equality.
 */
package com.learn.engspanish.models

data class GListItemNew (
    val heading : String,
    val images : Int,
    val originalIndex : Int,
    var isLocked : Boolean
)
