/*
 * Supplies the fragment's arguments Bundle on demand, and throws IllegalStateException instead of
 * returning null when the fragment has no arguments.
 */
package com.learn.engspanish.ui.vocabulary

import android.os.Bundle
import androidx.fragment.app.Fragment

class VocabularyDetailsFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
