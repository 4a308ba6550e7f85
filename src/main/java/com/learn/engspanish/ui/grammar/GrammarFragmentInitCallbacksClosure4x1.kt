/*
 * Makes the fragment's content layout visible; requireView throws if the fragment has no view when
 * this runs.
 */
package com.learn.engspanish.ui.grammar

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.styles.ViewIds

internal class GrammarFragmentInitCallbacksClosure4x1(private val fragment: GrammarFragment) : Function0<Unit>
{
    override fun invoke()
    {
        fragment.requireView()
            .findViewById<ConstraintLayout>(ViewIds.contentLayout).visibility =
            View.VISIBLE
    }
}
