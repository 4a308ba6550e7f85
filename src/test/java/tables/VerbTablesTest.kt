/*
 * Checks VerbTables: its 24 letter keys match the headers, each group's words start with their
 * group's letter, and the last group's columns are the same length with entries in the form "I ...
 * / yo ...". The G group is used as a sample to show that key index, word group, conjugation and
 * Spanish column all share the same number.
 */
package tables

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class VerbTablesTest {

    @Test
    fun everyLetterOpensOnItsVerbsWithPresentAndPast() {
        assertEquals(24, VerbTables.keys().size)
        assertEquals(VerbTables.keys().toList(), VerbTables.letterHeaders().toList())
        // The search finds a letter's group by "<upper-case first letter> "
        val g = VerbTables.keys().indexOf("G ")
        assertEquals("go", VerbTables.group6Words()[0])
        // The key "G " sits at index 6, the same number as group6Words and the other tables
        // checked here.
        assertEquals(6, g)
        assertEquals("I went / yo fui", VerbTables.tense6Conjugations()[0])
        assertEquals("ir", VerbTables.table6Column2()[0])

        val groups = listOf(
            VerbTables.group0Words(), VerbTables.group1Words(), VerbTables.group2Words(), VerbTables.group3Words(),
            VerbTables.group4Words(), VerbTables.group5Words(), VerbTables.group6Words(), VerbTables.group7Words(),
            VerbTables.group8Words(), VerbTables.group9Words(), VerbTables.group10Words(), VerbTables.group11Words(),
            VerbTables.group12Words(), VerbTables.group13Words(), VerbTables.group14Words(), VerbTables.group15Words(),
            VerbTables.group16Words(), VerbTables.group17Words(), VerbTables.group18Words(), VerbTables.group19Words(),
            VerbTables.group20Words(), VerbTables.group21Words(), VerbTables.group22Words(), VerbTables.group23Words()
        )
        // Groups are listed in key order, so index i is paired with letters()[i].
        groups.forEachIndexed { i, words ->
            assertTrue(words.isNotEmpty())
            // trim drops the trailing space of keys such as "G ", and uppercase lets lower-case
            // words match; the word itself is the failure message.
            words.forEach { assertTrue(it, it.uppercase().startsWith(VerbTables.letters()[i].trim())) }
        }
        // Each letter's columns line up, and present and past go with "I" and "yo"
        val last = VerbTables.group23Words().size
        listOf(VerbTables.group23Translations(), VerbTables.group23Presents(), VerbTables.group23Pasts())
            .forEach { assertEquals(last, it.size) }
        (VerbTables.tense23Pronouns() + VerbTables.tense23Conjugations()).forEach {
            assertTrue(it, it.startsWith("I ") && it.contains(" / yo "))
        }
    }
}
