/*
 * Supplies the fragment's arguments Bundle, read afresh on each invocation.
 */
package com.learn.engspanish.ui.phrases.details

import android.os.Bundle
import androidx.fragment.app.Fragment

class PhrasesDetailsFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        // Null arguments throw IllegalStateException naming the fragment, so callers never receive
        // a null Bundle.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
