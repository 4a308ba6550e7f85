/*
 * Runs the grammar-screen text search as a suspend function that receives a CoroutineScope. It
 * returns early when the fragment has no search field, logs a start event and runs a Main-thread
 * step. It then builds one result list from a word array chosen by the device language, the
 * fragment's three tense lists and a tense list picked by the query's first letter. Back on Main,
 * it hides the loading container and either hides the results panel when nothing matched or passes
 * the list to the adapter and shows it.
 */
package com.learn.engspanish.ui.grammar

import android.widget.EditText
import app.styles.ViewIds
import com.learn.engspanish.ui.grammar.data.GArrayContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tables.VerbTables

class GrammarFragmentSearchWordClosure1x1(private val fragment: GrammarFragment, private val text: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.view?.findViewById<EditText>(ViewIds.search) == null) {
            return
        }
        fragment.ttsViewModel.logEvent("grammar_search_start")
        withContext(kotlinx.coroutines.Dispatchers.Main, GrammarFragmentSearchWordClosure1x1x1(text, fragment))
        
        val isEnglish = java.util.Locale.getDefault().language == "en"
        val searchArray = if (isEnglish) GArrayContainer.englishWords() else GArrayContainer.spanishWords()
        // Each word is paired with its position before filtering, so a match keeps its index in
        // the full array. For example, a hit at position 5 is stored with 5. An empty query
        // matches every word.
        val matchItems = searchArray.mapIndexed { index, word -> Pair(word, index) }
            .filter { it.first.contains(text, ignoreCase = true) }
            .map { com.learn.engspanish.models.GrammarModel(it.first, it.second) }
            .toMutableList()
        
        val filteredPast = fragment.pastTenses.filter { it.text.contains(text, ignoreCase = true) }
        val filteredPresent = fragment.presentTenses.filter { it.text.contains(text, ignoreCase = true) }
        val filteredFuture = fragment.futureTenses.filter { it.text.contains(text, ignoreCase = true) }
        
        // Appending order decides display order: words first, then past, present and future
        // tenses, then letter-group tenses.
        filteredPast.forEach { matchItems.add(com.learn.engspanish.models.GrammarModel(it.text, null, null, it)) }
        filteredPresent.forEach { matchItems.add(com.learn.engspanish.models.GrammarModel(it.text, null, null, it)) }
        filteredFuture.forEach { matchItems.add(com.learn.engspanish.models.GrammarModel(it.text, null, null, it)) }
        
        // This guard keeps text[0] from failing on an empty query.
        if (text.isNotEmpty()) {
            // Look up the group for the upper-case first letter, then match its entries case-sensitively
            val grammarIndex = VerbTables.keys().indexOf(text[0].uppercaseChar().toString() + " ")
            // The query "ver" looks up the key "V ". indexOf gives -1 when no key matches.
            val grammarTenses = fragment.buildTenseList(grammarIndex)
            grammarTenses.filter { it.label.contains(text) }.forEach { matchItems.add(com.learn.engspanish.models.GrammarModel("", null, it, null)) }
        }
        
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            fragment.requireView().findViewById<android.widget.FrameLayout>(ViewIds.loadingContainer).visibility = android.view.View.GONE
            if (matchItems.isEmpty()) {
                fragment.requireView().findViewById<android.widget.FrameLayout>(ViewIds.search_results).visibility = android.view.View.GONE
            } else {
                fragment.requireView().findViewById<android.widget.ImageView>(ViewIds.searchResultsIcon).visibility = android.view.View.VISIBLE
                fragment.adapter.setItems(matchItems)
                fragment.requireView().findViewById<android.widget.FrameLayout>(ViewIds.search_results).visibility = android.view.View.VISIBLE
            }
        }
    }
}
