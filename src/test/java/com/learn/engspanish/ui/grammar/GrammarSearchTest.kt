/*
 * Exercises the grammar search without an activity: GrammarFragment.buildTenseList turns an index
 * into VerbTables keys into that group's verb entries, and TenseAdapter binds a mixed list of
 * lesson and verb rows whose clicks go to one of its two callbacks. Rows are made by calling
 * onCreateViewHolder and onBindViewHolder directly on a bare FrameLayout parent.
 */
package com.learn.engspanish.ui.grammar

import adapters.TenseAdapter
import android.app.Application
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.learn.engspanish.models.GrammarModel
import models.TenseEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tables.VerbTables

@RunWith(RobolectricTestRunner::class)
class GrammarSearchTest {

    @Test
    fun theSearchLooksUpTheFirstLettersVerbsAndItsResultsOpenLessonsOrSpeakVerbs() {
        // The search's verb lookup: the group of "<upper-case first letter> ", matched on the label
        val fragment = GrammarFragment()
        // The key is looked up with its trailing space, as in "W ".
        val verbs = fragment.buildTenseList(VerbTables.keys().indexOf("W "))
        assertEquals(listOf("want", "walk", "write"), verbs.map { it.label })
        assertEquals("I wrote / yo escribí", verbs[2].conjugation)
        // An index of -1, which indexOf gives for a missing key, yields an empty list rather than
        // an error.
        assertTrue(fragment.buildTenseList(-1).isEmpty())

        val opened = mutableListOf<GrammarModel>()
        val spoken = mutableListOf<TenseEntry>()
        val adapter = TenseAdapter({ opened += it }, { spoken += it })
        val lesson = GrammarModel("Articles", 5)
        // The second model carries a verb entry, so it binds as a verb row labelled "english -
        // spanish" while the first binds its title.
        adapter.setItems(listOf(lesson, GrammarModel("", null, verbs[2], null)))

        val parent = FrameLayout(ApplicationProvider.getApplicationContext<Application>())
        val rows = (0 until adapter.itemCount).map { i ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, i) }
        }
        assertEquals("Articles", rows[0].text.text.toString())
        assertEquals("write - escribir", rows[1].text.text.toString())
        // Clicking both rows must route the lesson to the first callback and the verb to the
        // second, one entry each.
        rows.forEach { it.itemView.performClick() }
        assertEquals(listOf(lesson), opened)
        assertEquals(listOf("write"), spoken.map { it.english })
    }
}
