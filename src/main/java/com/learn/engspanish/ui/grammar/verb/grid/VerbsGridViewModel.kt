/*
 * Backs a verb grid screen with a search that takes the query's first character, finds that
 * letter's position in VerbTables.letterHeaders(), and builds the matching letter group of verbs
 * from the parallel VerbTables arrays. Matching verbs are then filtered by substring and posted to
 * a LiveData that the screen reads through getVerbs(). The built letter group is cached in
 * letterVerbs and keyed by selectedLetter, so typing more characters that share a first letter
 * only re-filters and does not rebuild. All search work runs in a viewModelScope coroutine on the
 * IO dispatcher. Any exception is logged instead of reaching the caller.
 */
package com.learn.engspanish.ui.grammar.verb.grid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.SingleEvent
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.ui.BaseLogViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tables.VerbTables
import logging.Logger2
import models.TenseEntry
import models.VerbSummary

/**
 * Logging support comes from BaseLogViewModel, which receives the LogEventUseCase; this class adds
 * only the verb search state and the LiveData output.
 */
class VerbsGridViewModel(
    logEventUseCase: LogEventUseCase
) : BaseLogViewModel(logEventUseCase) {

    private val scrollEvent = MutableLiveData<SingleEvent<Int>>()

    private var words: List<VerbSummary> = arrayListOf()

    private val wordListLiveData = MutableLiveData<List<VerbSummary>>()

    /**
     * First character of the last non-empty query, compared exactly as typed, so "b" followed by
     * "B" counts as a change and forces a rebuild even though both map to the same header index.
     */
    private var selectedLetter: Char? = null
    /**
     * Cached result of the last buildGrid call; since buildGrid returns gridVerbs itself, this
     * refers to the same list object as gridVerbs and not to a separate copy.
     */
    private var letterVerbs: List<TenseEntry> = arrayListOf()
    /**
     * Single reusable list that buildGrid clears and refills on every call, so any list it
     * returned earlier changes with it.
     */
    private var gridVerbs = mutableListOf<TenseEntry>()

    // Fills the shared grid list with the verbs of the letter group at the given header index.
    private fun buildGrid(letterIndex: Int): List<TenseEntry> {
        // Clearing first keeps verbs from the previously selected letter out of the new group,
        // because the same list instance is reused.
        gridVerbs.clear()
        // Each branch reads the group tables whose number equals the header index; an index with
        // no branch, such as -1 when the letter has no header, leaves the list empty, so the
        // search then posts an empty result.
        when(letterIndex) {
            0 -> {
                // Iterates over the indices of the words array and reads the translation, present
                // and past arrays at the same position, so those arrays must be at least as long
                // as the words array; a shorter one throws here, and searchWords catches and logs
                // that exception.
                VerbTables.group0Words().indices.forEach {
                    // A fresh TenseEntry is made for each row, so entries are never shared between
                    // rebuilds even though the list holding them is.
                    val verb = TenseEntry()
                    verb.word = VerbTables.group0Words()[it]
                    verb.translation = VerbTables.group0Translations()[it]
                    verb.present = VerbTables.group0Presents()[it]
                    verb.past = VerbTables.group0Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            1 ->{
                VerbTables.group1Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group1Words()[it]
                    verb.translation = VerbTables.group1Translations()[it]
                    verb.present = VerbTables.group1Presents()[it]
                    verb.past = VerbTables.group1Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            2 -> {
                VerbTables.group2Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group2Words()[it]
                    verb.translation = VerbTables.group2Translations()[it]
                    verb.present = VerbTables.group2Presents()[it]
                    verb.past = VerbTables.group2Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            3 -> {
                VerbTables.group3Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group3Words()[it]
                    verb.translation = VerbTables.group3Translations()[it]
                    verb.present = VerbTables.group3Presents()[it]
                    verb.past = VerbTables.group3Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            4 -> {
                VerbTables.group4Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group4Words()[it]
                    verb.translation = VerbTables.group4Translations()[it]
                    verb.present = VerbTables.group4Presents()[it]
                    verb.past = VerbTables.group4Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            5 -> {
                VerbTables.group5Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group5Words()[it]
                    verb.translation = VerbTables.group5Translations()[it]
                    verb.present = VerbTables.group5Presents()[it]
                    verb.past = VerbTables.group5Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            6 -> {
                VerbTables.group6Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group6Words()[it]
                    verb.translation = VerbTables.group6Translations()[it]
                    verb.present = VerbTables.group6Presents()[it]
                    verb.past = VerbTables.group6Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            7 -> {
                VerbTables.group7Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group7Words()[it]
                    verb.translation = VerbTables.group7Translations()[it]
                    verb.present = VerbTables.group7Presents()[it]
                    verb.past = VerbTables.group7Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            8 -> {
                VerbTables.group8Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group8Words()[it]
                    verb.translation = VerbTables.group8Translations()[it]
                    verb.present = VerbTables.group8Presents()[it]
                    verb.past = VerbTables.group8Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            9 -> {
                VerbTables.group9Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group9Words()[it]
                    verb.translation = VerbTables.group9Translations()[it]
                    verb.present = VerbTables.group9Presents()[it]
                    verb.past = VerbTables.group9Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            10 -> {
                VerbTables.group10Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group10Words()[it]
                    verb.translation = VerbTables.group10Translations()[it]
                    verb.present = VerbTables.group10Presents()[it]
                    verb.past = VerbTables.group10Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            11 -> {
                VerbTables.group11Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group11Words()[it]
                    verb.translation = VerbTables.group11Translations()[it]
                    verb.present = VerbTables.group11Presents()[it]
                    verb.past = VerbTables.group11Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            12 -> {
                VerbTables.group12Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group12Words()[it]
                    verb.translation = VerbTables.group12Translations()[it]
                    verb.present = VerbTables.group12Presents()[it]
                    verb.past = VerbTables.group12Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            13 -> {
                VerbTables.group13Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group13Words()[it]
                    verb.translation = VerbTables.group13Translations()[it]
                    verb.present = VerbTables.group13Presents()[it]
                    verb.past = VerbTables.group13Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            14 -> {
                VerbTables.group14Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group14Words()[it]
                    verb.translation = VerbTables.group14Translations()[it]
                    verb.present = VerbTables.group14Presents()[it]
                    verb.past = VerbTables.group14Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            15 -> {
                VerbTables.group15Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group15Words()[it]
                    verb.translation = VerbTables.group15Translations()[it]
                    verb.present = VerbTables.group15Presents()[it]
                    verb.past = VerbTables.group15Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            16 -> {
                VerbTables.group16Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group16Words()[it]
                    verb.translation = VerbTables.group16Translations()[it]
                    verb.present = VerbTables.group16Presents()[it]
                    verb.past = VerbTables.group16Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            17 -> {
                VerbTables.group17Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group17Words()[it]
                    verb.translation = VerbTables.group17Translations()[it]
                    verb.present = VerbTables.group17Presents()[it]
                    verb.past = VerbTables.group17Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            18 -> {
                VerbTables.group18Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group18Words()[it]
                    verb.translation = VerbTables.group18Translations()[it]
                    verb.present = VerbTables.group18Presents()[it]
                    verb.past = VerbTables.group18Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            19 -> {
                VerbTables.group19Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group19Words()[it]
                    verb.translation = VerbTables.group19Translations()[it]
                    verb.present = VerbTables.group19Presents()[it]
                    verb.past = VerbTables.group19Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            20 -> {
                VerbTables.group20Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group20Words()[it]
                    verb.translation = VerbTables.group20Translations()[it]
                    verb.present = VerbTables.group20Presents()[it]
                    verb.past = VerbTables.group20Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            21 -> {
                VerbTables.group21Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group21Words()[it]
                    verb.translation = VerbTables.group21Translations()[it]
                    verb.present = VerbTables.group21Presents()[it]
                    verb.past = VerbTables.group21Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            22 -> {
                VerbTables.group22Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group22Words()[it]
                    verb.translation = VerbTables.group22Translations()[it]
                    verb.present = VerbTables.group22Presents()[it]
                    verb.past = VerbTables.group22Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
            23 -> {
                VerbTables.group23Words().indices.forEach {
                    val verb = TenseEntry()
                    verb.word = VerbTables.group23Words()[it]
                    verb.translation = VerbTables.group23Translations()[it]
                    verb.present = VerbTables.group23Presents()[it]
                    verb.past = VerbTables.group23Pasts()[it]

                    gridVerbs.add(verb)
                }
            }
        }

        // Returns the shared gridVerbs instance itself; a caller that keeps it sees it emptied and
        // refilled by the next buildGrid call.
        return gridVerbs
    }

    /**
     * Exposes the search results as read-only LiveData, so only this class can post new values.
     */
    fun getVerbs(): LiveData<List<TenseEntry>> {
        return verbsLiveData
    }

    /**
     * Receives every search result; it holds no value until the first call to searchWords
     * finishes.
     */
    private val verbsLiveData = MutableLiveData<List<TenseEntry>>()

    /**
     * Gets the results asynchronously: nothing is returned, and the outcome arrives later through
     * getVerbs(). Overlapping calls each start their own coroutine, so their posts can arrive in
     * any order.
     */
    fun searchWords(query: String?) {
        viewModelScope.launch {
            // Building and filtering the group runs off the main thread on the IO dispatcher.
            withContext(Dispatchers.IO) {
                try {
                    val verbs = arrayListOf<TenseEntry>()
                    // A null or empty query posts an empty list and leaves selectedLetter and the
                    // cached group unchanged, so the next non-empty query with the same first
                    // letter reuses the cache.
                    if (query.isNullOrEmpty()) {
                        verbsLiveData.postValue(verbs)
                    } else {
                        // Only the first character chooses the letter group; the whole query is
                        // used later for filtering.
                        val firstChar = query[0]
                        val letterHeaders = VerbTables.letterHeaders()
                        // The lookup key is the uppercased first character followed by a space, so
                        // headers must be stored in that form; for example, if letterHeaders()
                        // held "B " at position 1, the query "be" would look up "B " and build
                        // from the group1 tables, while a character with no header gives -1.
                        val index = letterHeaders.indexOf("${firstChar.uppercaseChar()} ")
                        // The letter group is only rebuilt when the first character changes
                        if (selectedLetter == null || firstChar != selectedLetter) {
                            // The letter is recorded before the group is built, so if buildGrid
                            // throws, the next query with the same letter skips the rebuild and
                            // filters whatever letterVerbs already holds.
                            selectedLetter = firstChar
                            // A failed header lookup still sets selectedLetter and caches the
                            // empty group built for index -1.
                            letterVerbs = buildGrid(index)
                        }

                        // Keeps verbs whose word contains the whole query as a substring, ignoring
                        // case, and not only words that start with it; for example, the query "ar"
                        // would keep a word such as "Hablar" but drop "Comer". Results keep the
                        // order of the group tables.
                        verbs.addAll(letterVerbs.filter { it.word.lowercase().contains(query.lowercase()) })
                        // postValue is used because this line runs on an IO thread, where setValue
                        // is not allowed; LiveData delivers the value later on the main thread.
                        verbsLiveData.postValue(verbs)
                    }
                } catch (e: Exception) {
                    // The error is logged and nothing is posted, so observers keep the previous
                    // result after a failed search.
                    Logger2.logError(e)
                }
            }
        }
    }
}
