/*
 * Checks that GArrayContainer's parallel arrays stay aligned and that every lesson URL names a
 * real asset page. For each section, the titles in both languages, the URLs and the icon ids must
 * have equal lengths, since the test treats index i as the same lesson in all of them. Every URL
 * is then opened from the assets and must contain an h1 heading, and the first modal and first
 * general pages must carry the title at their own index.
 */
package com.learn.engspanish.ui.grammar.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GArrayContainerTest {

    @Test
    fun everyLessonOpensAnAssetPageWithItsTitle() {
        val assets = ApplicationProvider.getApplicationContext<Context>().assets
        val g = GArrayContainer
        // Sections 13..17: one page and one icon per title, in both languages
        listOf(
            Triple(g.englishTitles13(), g.titles13(), g.getModalsUrls()) to g.iconIds13(),
            Triple(g.englishTitles14(), g.titles14(), g.getQualityUrls()) to g.iconIds14(),
            Triple(g.englishTitles15(), g.titles15(), g.getAdverbUrls()) to g.iconIds15(),
            Triple(g.englishTitles16(), g.titles16(), g.getNounUrls()) to g.iconIds16(),
            Triple(g.englishTitles17(), g.titles17(), g.getPronounUrls()) to g.iconIds17()
        ).forEach { (lists, icons) ->
            assertEquals(lists.first.size, lists.second.size)
            assertEquals(lists.first.size, lists.third.size)
            assertEquals(lists.first.size, icons.size)
        }
        // Topics 0..12 are pages, 13..17 the sections
        assertEquals(18, g.englishWords().size)
        assertEquals(18, g.spanishWords().size)
        assertEquals(13, g.getGeneralUrls().size)

        val urls = listOf(
            g.getPastUrls(), g.getPresentUrls(), g.getFutureUrls(), g.getGeneralUrls(), g.getModalsUrls(),
            g.getQualityUrls(), g.getAdverbUrls(), g.getNounUrls(), g.getPronounUrls()
        ).flatMap { it.toList() }
        // The nine URL lists must hold 66 distinct entries; a URL used twice would shrink the set
        // and fail.
        assertEquals(66, urls.toSet().size)
        urls.forEach { url ->
            assertTrue(url, url.startsWith("file:///android_asset/"))
            val page = assets.open(url.removePrefix("file:///android_asset/")).bufferedReader().readText()
            // The URL is the failure message, so a page without a heading is named.
            assertTrue(url, page.contains("<h1>"))
        }
        val modal = assets.open(g.getModalsUrls()[0].removePrefix("file:///android_asset/")).bufferedReader().readText()
        // Matches the page to the title at the same index, not only to some heading.
        assertTrue(modal.contains("<h1>${g.englishTitles13()[0]}</h1>"))
        val greetings = assets.open(g.getGeneralUrls()[0].removePrefix("file:///android_asset/")).bufferedReader().readText()
        assertTrue(greetings.contains("<h1>${g.englishWords()[0]}</h1>"))
    }
}
