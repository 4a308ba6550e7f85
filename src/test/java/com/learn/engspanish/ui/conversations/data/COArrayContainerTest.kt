/*
 * Checks the static phrase arrays behind each of the 15 conversation topics. For each title it
 * reads the topic's English and Spanish arrays by reflection, builds a Conversation the way the
 * view model does, sends it through a Parcel and back, and then checks that every line reads as a
 * speaker and a text, with the same speaker on both sides.
 */
package com.learn.engspanish.ui.conversations.data

import android.os.Parcel
import com.learn.engspanish.core.common.android.model.Conversation
import com.learn.engspanish.core.common.android.model.ConversationSubItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class COArrayContainerTest {

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(name: String) = COArrayContainer::class.java.getMethod(name).invoke(COArrayContainer) as T

    @Test
    fun everyTopicOpensOnPairedEnglishAndSpanishLines() {
        val titles = COArrayContainer.getCountryPhrases()
        assertEquals(15, titles.size)
        titles.forEachIndexed { i, title ->
            // as ConversationsViewModel.prepareData builds each topic
            val english = read<Array<String>>("getMenu${i + 1}Phrases")
            val spanish = read<Array<Array<String>>>("getSubMenu${i + 1}Phrases")
            assertEquals(title, english.size, spanish.size)
            val menu = ArrayList(english.indices.map { ConversationSubItem(english[it], spanish[it].toMutableList()) })
            // Written, rewound to position 0 and read back, so the test sees the topic as a screen
            // receiving it would.
            val opened = Parcel.obtain().run {
                Conversation(i, null, null, title, menu, 0, false).writeToParcel(this, 0)
                setDataPosition(0)
                Conversation.CREATOR.createFromParcel(this)
            }
            // Each title has exactly one line break, giving two lines.
            assertEquals(2, title.split("\n").size)
            assertTrue(title, opened.listDataHeader.size >= 5)
            // as ConversationsDetailsFragment.loadMessages reads each line
            opened.listDataHeader.forEach { item ->
                val (user, text) = item.state!!.split(":")
                // The speaker before the colon must match on both sides; the text after it must
                // not be blank.
                assertEquals(item.state, user.trim(), item.child[0].split(":")[0])
                assertTrue(item.state, text.isNotBlank() && item.child[0].split(":")[1].isNotBlank())
            }
        }
    }
}
