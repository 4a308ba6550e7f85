/*
 * Reacts to edits of a search field: it shows the clear-search icon by whether the trimmed text is
 * blank, and it launches a coroutine on the fragment for each trimmed query that differs from the
 * previous one.
 */
package com.learn.engspanish.ui.favorites

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.launch
import app.styles.ViewIds

class FavoritesFragmentWatcherClosure(
    private val fragment: FavoritesFragment,
) : TextWatcher {

    /**
     * Starts empty, so a blank query at the start launches nothing.
     */
    internal var lastText = ""  // store last processed text

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        val query = sequence.toString().trim()

        if (query.isBlank()) {
            fragment.requireView().findViewById<ImageView>(ViewIds.clear_search).visibility = View.INVISIBLE
        } else {
            fragment.requireView().findViewById<ImageView>(ViewIds.clear_search).visibility = View.VISIBLE
        }

        // Comparing trimmed text means typing "cat " after "cat" is ignored.
        if (query == lastText) return
        lastText = query
        fragment.launch(block = FavoritesFragmentWatcherOnTextChangedClosure1x1(query, this, fragment))
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable?) {}


}
