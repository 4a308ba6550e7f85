/*
 * Checks the phrase book data under Robolectric: twenty categories, each with its own drawable
 * that resolves, and at least twenty phrases per category.
 */
package com.learn.engspanish.data

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseBookDataTest {

    @Test
    fun everyCategoryOpensOnItsOwnPhrases() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val books = PhraseBookData.getPhraseBooks()
        val phrases = PhraseBookData.getPhrases()

        assertEquals(20, books.size)
        assertEquals("each category shows its own picture", 20, books.map { it.icon }.toSet().size)
        // Comparing the two id sets means no phrase points at an unknown category and no category
        // is left without phrases.
        assertEquals(books.map { it.id }.toSet(), phrases.map { it.phraseCategoryId }.toSet())
        books.forEach { book ->
            assertNotNull(context.getDrawable(book.icon))
            assertTrue(book.en, phrases.count { it.phraseCategoryId == book.id } >= 20)
        }
        // The first phrase of category 0 is this greeting pair.
        val hello = phrases.first { it.phraseCategoryId == 0 }
        assertEquals("Hello!/Hi!" to "¡Hola!", hello.en to hello.sp)
    }
}
