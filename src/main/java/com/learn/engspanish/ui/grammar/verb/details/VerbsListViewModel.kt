/*
 * Builds a list of verb entries from one of the numbered tense tables and publishes it, whole or
 * narrowed by a text query, to observers. loadTenseVerbs picks a set of four parallel tables from
 * VerbTables by an index from 0 to 23. It combines their rows into TenseEntry objects stored in
 * verbs, then pushes that list through filteredVerbs. filterVerbs later reads the same verbs list
 * and publishes either all of it or only the entries whose lowercased verb contains the query. A
 * load has to run before filtering has anything to match. Both methods set LiveData values
 * directly, so they must be called on the main thread.
 */
package com.learn.engspanish.ui.grammar.verb.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.ui.BaseLogViewModel
import tables.VerbTables
import app.common.SingleEvent
import models.TenseEntry

/**
 * The log use case is only handed to BaseLogViewModel; no member of this class calls it.
 */
class VerbsListViewModel(logEventUseCase: LogEventUseCase) : BaseLogViewModel(logEventUseCase) {

    /**
     * Holds Int values wrapped in SingleEvent; outside code sees it only as read-only LiveData
     * through getPositionEvent.
     */
    private val positionEvent = MutableLiveData<SingleEvent<Int>>()

    /**
     * The unfiltered source that filterVerbs searches. loadTenseVerbs only appends to it, so
     * entries from an earlier load stay ahead of newly added ones. When no filter applies, this
     * same list object is what filteredVerbs receives, so later additions also change the list
     * observers already hold.
     */
    private var verbs = mutableListOf<TenseEntry>()

    /**
     * The list currently shown: either verbs itself or a new filtered list built by filterVerbs.
     */
    private val filteredVerbs = MutableLiveData<List<TenseEntry>>()

    /**
     * Returns the mutable field typed as LiveData, so observers can read values but cannot set
     * them.
     */
    fun getPositionEvent(): LiveData<SingleEvent<Int>> {
        return positionEvent
    }


    /**
     * Observers receive every value set here by loadTenseVerbs and by filterVerbs.
     */
    fun getFilteredVerbs(): LiveData<List<TenseEntry>> {
        return filteredVerbs
    }

    /**
     * Reads the table set chosen by letterIndex and publishes the result. For each index i of that
     * set's verb list, the translation, pronoun and conjugation at the same i are combined into
     * one TenseEntry. The four tables must therefore line up row for row, and the other three must
     * hold at least as many items as the verb list. Example: if tense3Verbs has 12 items, calling
     * with 3 adds 12 entries to verbs.
     */
    fun loadTenseVerbs(letterIndex: Int) {
        // There is no else branch: an index outside 0..23 adds nothing, yet the assignment after
        // the when still republishes verbs as it stands.
        when (letterIndex) {

            0 -> {
                // Only the verb table decides how many rows are read. Every table is fetched again
                // on each access inside the loop rather than held in a local.
                for (i in VerbTables.tense0Verbs().indices) {
                    // A fresh entry is created for each row, and its four fields are filled before
                    // it is added.
                    val entry = TenseEntry()
                    entry.verb = (VerbTables.tense0Verbs().get(i))
                    entry.translation = VerbTables.tense0Translations().get(i)
                    entry.pronoun = (VerbTables.tense0Pronouns().get(i))
                    entry.conjugation = VerbTables.tense0Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            // Each branch from 1 to 23 follows the same steps as case 0 and differs only in which
            // numbered set of four tables it reads.
            1 -> {
                for (i in VerbTables.tense1Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense1Verbs().get(i)
                    entry.translation = VerbTables.tense1Translations().get(i)
                    entry.pronoun = VerbTables.tense1Pronouns().get(i)
                    entry.conjugation = VerbTables.tense1Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            2 -> {
                for (i in VerbTables.tense2Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense2Verbs().get(i)
                    entry.translation = VerbTables.tense2Translations().get(i)
                    entry.pronoun = VerbTables.tense2Pronouns().get(i)
                    entry.conjugation = VerbTables.tense2Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            3 -> {
                for (i in VerbTables.tense3Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense3Verbs().get(i)
                    entry.translation = VerbTables.tense3Translations().get(i)
                    entry.pronoun = VerbTables.tense3Pronouns().get(i)
                    entry.conjugation = VerbTables.tense3Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            4 -> {
                for (i in VerbTables.tense4Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense4Verbs().get(i)
                    entry.translation = VerbTables.tense4Translations().get(i)
                    entry.pronoun = VerbTables.tense4Pronouns().get(i)
                    entry.conjugation = VerbTables.tense4Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            5 -> {
                for (i in VerbTables.tense5Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense5Verbs().get(i)
                    entry.translation = VerbTables.tense5Translations().get(i)
                    entry.pronoun = VerbTables.tense5Pronouns().get(i)
                    entry.conjugation = VerbTables.tense5Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            6 -> {
                for (i in VerbTables.tense6Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense6Verbs().get(i)
                    entry.translation = VerbTables.tense6Translations().get(i)
                    entry.pronoun = VerbTables.tense6Pronouns().get(i)
                    entry.conjugation = VerbTables.tense6Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            7 -> {
                for (i in VerbTables.tense7Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense7Verbs().get(i)
                    entry.translation = VerbTables.tense7Translations().get(i)
                    entry.pronoun = VerbTables.tense7Pronouns().get(i)
                    entry.conjugation = VerbTables.tense7Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            8 -> {
                for (i in VerbTables.tense8Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense8Verbs().get(i)
                    entry.translation = VerbTables.tense8Translations().get(i)
                    entry.pronoun = VerbTables.tense8Pronouns().get(i)
                    entry.conjugation = VerbTables.tense8Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            9 -> {
                for (i in VerbTables.tense9Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense9Verbs().get(i)
                    entry.translation = VerbTables.tense9Translations().get(i)
                    entry.pronoun = VerbTables.tense9Pronouns().get(i)
                    entry.conjugation = VerbTables.tense9Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            // From 10 on, the branch index still matches the table number, so letterIndex n always
            // reads the tense n tables.
            10 -> {
                for (i in VerbTables.tense10Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense10Verbs().get(i)
                    entry.translation = VerbTables.tense10Translations().get(i)
                    entry.pronoun = VerbTables.tense10Pronouns().get(i)
                    entry.conjugation = VerbTables.tense10Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            11 -> {
                for (i in VerbTables.tense11Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense11Verbs().get(i)
                    entry.translation = VerbTables.tense11Translations().get(i)
                    entry.pronoun = VerbTables.tense11Pronouns().get(i)
                    entry.conjugation = VerbTables.tense11Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            12 -> {
                for (i in VerbTables.tense12Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense12Verbs().get(i)
                    entry.translation = VerbTables.tense12Translations().get(i)
                    entry.pronoun = VerbTables.tense12Pronouns().get(i)
                    entry.conjugation = VerbTables.tense12Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            13 -> {
                for (i in VerbTables.tense13Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense13Verbs().get(i)
                    entry.translation = VerbTables.tense13Translations().get(i)
                    entry.pronoun = VerbTables.tense13Pronouns().get(i)
                    entry.conjugation = VerbTables.tense13Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            14 -> {
                for (i in VerbTables.tense14Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense14Verbs().get(i)
                    entry.translation = VerbTables.tense14Translations().get(i)
                    entry.pronoun = VerbTables.tense14Pronouns().get(i)
                    entry.conjugation = VerbTables.tense14Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            15 -> {
                for (i in VerbTables.tense15Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense15Verbs().get(i)
                    entry.translation = VerbTables.tense15Translations().get(i)
                    entry.pronoun = VerbTables.tense15Pronouns().get(i)
                    entry.conjugation = VerbTables.tense15Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            16 -> {
                for (i in VerbTables.tense16Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense16Verbs().get(i)
                    entry.translation = VerbTables.tense16Translations().get(i)
                    entry.pronoun = VerbTables.tense16Pronouns().get(i)
                    entry.conjugation = VerbTables.tense16Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            17 -> {
                for (i in VerbTables.tense17Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense17Verbs().get(i)
                    entry.translation = VerbTables.tense17Translations().get(i)
                    entry.pronoun = VerbTables.tense17Pronouns().get(i)
                    entry.conjugation = VerbTables.tense17Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            18 -> {
                for (i in VerbTables.tense18Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense18Verbs().get(i)
                    entry.translation = VerbTables.tense18Translations().get(i)
                    entry.pronoun = VerbTables.tense18Pronouns().get(i)
                    entry.conjugation = VerbTables.tense18Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            19 -> {
                for (i in VerbTables.tense19Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense19Verbs().get(i)
                    entry.translation = VerbTables.tense19Translations().get(i)
                    entry.pronoun = VerbTables.tense19Pronouns().get(i)
                    entry.conjugation = VerbTables.tense19Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            20 -> {
                for (i in VerbTables.tense20Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense20Verbs().get(i)
                    entry.translation = VerbTables.tense20Translations().get(i)
                    entry.pronoun = VerbTables.tense20Pronouns().get(i)
                    entry.conjugation = VerbTables.tense20Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            21 -> {
                for (i in VerbTables.tense21Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense21Verbs().get(i)
                    entry.translation = VerbTables.tense21Translations().get(i)
                    entry.pronoun = VerbTables.tense21Pronouns().get(i)
                    entry.conjugation = VerbTables.tense21Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            22 -> {
                for (i in VerbTables.tense22Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense22Verbs().get(i)
                    entry.translation = VerbTables.tense22Translations().get(i)
                    entry.pronoun = VerbTables.tense22Pronouns().get(i)
                    entry.conjugation = VerbTables.tense22Conjugations().get(i)
                    verbs.add(entry)
                }
            }
            // Case 23 is the last index handled. Supporting another index means adding a branch of
            // the same shape that reads its own four tables.
            23 -> {
                for (i in VerbTables.tense23Verbs().indices) {
                    val entry = TenseEntry()
                    entry.verb = VerbTables.tense23Verbs().get(i)
                    entry.translation = VerbTables.tense23Translations().get(i)
                    entry.pronoun = VerbTables.tense23Pronouns().get(i)
                    entry.conjugation = VerbTables.tense23Conjugations().get(i)
                    verbs.add(entry)
                }
            }
        }
        // Runs after whichever branch matched. Observers therefore get the whole accumulated list,
        // including rows from earlier loads, and any active query is not reapplied.
        filteredVerbs.value = (verbs)
    }

    /**
     * Publishes the entries that match query and leaves verbs unchanged.
     */
    fun filterVerbs(query: String?) {
        // Null and an empty string both restore the full list. This passes the verbs object
        // itself, not a copy.
        if (query.isNullOrEmpty()) {
            filteredVerbs.value = (verbs)
        } else {
            // Only the verb field is searched, and the match can fall anywhere inside it. The verb
            // is lowercased while the query is used as given, so a lowercase query matches
            // regardless of the verb's case. Example: with verbs "Hablar" and "comer", query "ar"
            // keeps "Hablar", because "hablar" contains "ar", and drops "comer". The other fields
            // are not searched.
            val filteredList = verbs.filter { entry ->
                entry.verb.lowercase().contains(query)
            }
            // filter returns a new list, so appends made to verbs by later loads do not change
            // this published result.
            filteredVerbs.value = (filteredList)
        }
    }
}
