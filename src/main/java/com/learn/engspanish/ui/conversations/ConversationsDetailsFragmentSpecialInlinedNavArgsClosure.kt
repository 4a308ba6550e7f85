/*
 * Exposes a fragment's arguments as a no-argument function returning a Bundle. Invoking it throws
 * IllegalStateException instead of returning null when no arguments are set.
 */
package com.learn.engspanish.ui.conversations

import android.os.Bundle

import androidx.fragment.app.Fragment

class ConversationsDetailsFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : Function0<Bundle> {
    // Supplies the fragment arguments for navArgs
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
