/*
 * Tests ConversationsViewModel built with the same parts the app wires, except that
 * SubscriptionManager and Tracker are dynamic proxies. topics() builds a fresh view model, calls
 * prepareData, waits on the main looper for the conversations list, and checks on the way that
 * selecting a topic emits that same topic. The tests cover which topics are locked for free and
 * subscribed users, the offline filter, and which language a topic shows as its title.
 */
package com.learn.engspanish.ui.conversations

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.common.PreferencesManager
import app.tracking.Tracker
import com.learn.engspanish.core.common.android.model.Conversation
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.subscription.SubscriptionRepository
import com.learn.subscription.adapty.AdaptyProducts
import com.learn.subscription.store.SubscriptionDataStore
import manager.SubscriptionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ConversationsViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The view model as DaggerAppComponent builds it; the billing side answers [subscribed]. */
    private fun topics(subscribed: Boolean = false, language: String = "en"): List<Conversation> {
        // The proxy returns the given flag for isSubscribed and hasActiveSubscription and null for
        // every other method.
        val manager = Proxy.newProxyInstance(
            SubscriptionManager::class.java.classLoader, arrayOf(SubscriptionManager::class.java)
        ) { _, m, _ -> if (m.name == "isSubscribed" || m.name == "hasActiveSubscription") subscribed else null }
        val subscriptions = SubscriptionRepository(manager as SubscriptionManager, SubscriptionDataStore(app), AdaptyProducts())
        val tracker = Proxy.newProxyInstance(Tracker::class.java.classLoader, arrayOf(Tracker::class.java)) { _, _, _ -> null }
        val vm = ConversationsViewModel(LogEventUseCase(subscriptions, tracker as Tracker, app), app, subscriptions)
        vm.prepareData(language)
        // Idles the main looper up to 500 times, sleeping 10 ms while no list has arrived, since
        // prepareData publishes it asynchronously.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.conversations.value == null) Thread.sleep(10)
        }
        return vm.conversations.value!!.also { list ->
            // opening a topic hands that very topic on
            vm.selectConversation(list[0])
            shadowOf(Looper.getMainLooper()).idle()
            // getContentIfNotHandled hands the event out once; here it must be the topic just
            // selected.
            assertEquals(list[0], vm.conversationEvent.value!!.getContentIfNotHandled())
        }
    }

    @Test
    fun firstTopicIsFreeTheOthersStayLockedUntilUnlockedOrSubscribed() {
        val list = topics()
        assertEquals(15, list.size)
        // Topic 0 is free and the other 14 are locked.
        assertEquals(listOf(false) + List(14) { true }, list.map { it.isLocked })
        PreferencesManager.getInstance(app).setConversationLocked(3, false)
        // Unlocking topic 3 in the preferences leaves topics 0 and 3 open.
        assertEquals(listOf(0, 3), topics().filter { !it.isLocked }.map { it.originalIndex })
        // Locked again because PreferencesManager is shared by every later call and test.
        PreferencesManager.getInstance(app).setConversationLocked(3, true)
        // A subscriber sees all 15 topics unlocked, whatever the stored locks.
        assertEquals(List(15) { false }, topics(subscribed = true).map { it.isLocked })
    }

    @Test
    fun offlineOnlyTheUnlockedTopicsAreListed() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device offline; only the unlocked topic 0 is listed.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals(listOf(0), topics().map { it.originalIndex })
    }

    @Test
    fun aTopicOpensOnItsDialogueLinesPairedEnglishAndSpanish() {
        val first = topics(language = "es")[0]
        // With "es" the title is the English name and the translation the Spanish one; with "en"
        // at the end they swap.
        assertEquals("Meeting Someone" to "Conociendo a alguien", first.text to first.translation)
        // Each line pairs its speaker-and-text with spaces removed against its first child, the
        // other language's line.
        val lines = first.listDataHeader.map { it.state!!.replace(" ", "") to it.child[0] }
        assertEquals("Mike:Hello." to "Mike:Hola.", lines[0])
        assertEquals("Sandy:Hi." to "Sandy:Hola.", lines[1])
        assertEquals(11, lines.size)
        val english = topics(language = "en")[0]
        assertEquals("Conociendo a alguien" to "Meeting Someone", english.text to english.translation)
    }
}
