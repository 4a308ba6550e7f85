/*
 * Holds display text with an optional index, verb entry and tense, each left null unless the
 * caller supplies it.
 */
package com.learn.engspanish.models

import com.learn.engspanish.ui.grammar.GrammarFragment.TenseWrapper
import models.TenseEntry

data class GrammarModel (
    val text : String,
    val otherIndex : Int? = null,
    val verb: TenseEntry? = null,
    val tense:TenseWrapper? = null
        )
