/*
 * Toggles the search loading UI for one query. A blank query hides the search icon and the loading
 * overlay, then cancels the scope this block runs in. Any other query shows the overlay. Both
 * views are found through requireView, so the fragment's view must exist.
 */
package com.learn.engspanish.ui.grammar

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import app.styles.ViewIds

internal class GrammarFragmentSearchWordClosure1x1x1(
    private val query: String,
    private val fragment: GrammarFragment,
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(p1: CoroutineScope)
    {
        val loadingContainer =
            fragment.requireView().findViewById<FrameLayout>(ViewIds.loadingContainer)
        val searchIcon =
            fragment.requireView().findViewById<ImageView>(ViewIds.searchIcon)

        // Whitespace-only queries count as blank, so "  " takes this branch.
        if (query.isBlank())
        {
            searchIcon.visibility = View.GONE
            loadingContainer.visibility = View.GONE
            p1.cancel()  // Cancels the scope this block runs in
        }
        else
        {
            loadingContainer.visibility = View.VISIBLE
        }
    }
}
