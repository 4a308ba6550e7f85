/*
 * Invoked as a no-argument callback, it hides the content layout, marks sessionGrammarAdDisplayed
 * as true, and follows the given NavDirections only while grammarFragment is the current
 * destination.
 */
package com.learn.engspanish.ui.grammar

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.learn.engspanish.R
import app.common.PreferencesManager
import androidx.navigation.NavDirections
import app.styles.ViewIds

internal class GrammarFragmentInitCallbacksClosure4x2(
    private val fragment: GrammarFragment,
    private val action: NavDirections,
) : Function0<Unit>
{
    override fun invoke()
    {
        // The safe calls ignore an absent view or layout instead of throwing.
        fragment.view
            ?.findViewById<ConstraintLayout>(
                ViewIds.contentLayout
            )?.visibility =
            View.GONE

        val mContext = fragment.context

        // Nothing further happens when the fragment has no context, which is the case when it is
        // detached.
        if (mContext != null)
        {
            PreferencesManager.getInstance(mContext).sessionGrammarAdDisplayed = true

            // A null or different current destination skips navigate, which would throw for an
            // action that destination does not define.
            val currentDest = fragment.navController.currentDestination
            if (currentDest != null &&
                currentDest.id == R.id.grammarFragment
            )
            {
                fragment.navController.navigate(action)
            }
        }
    }
}
