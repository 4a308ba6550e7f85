/*
 * Drives MainWrapperActivity under Robolectric to check its start destination, the
 * bottom-navigation switches between tabs, and how App counts starts in PreferencesManager. A tab
 * is switched by setting BottomNavigationView.selectedItemId, and the main looper is idled so the
 * NavController settles before currentDestination is read. The counting test calls App.onCreate a
 * second time and then launches the activity, comparing the counter with the value read before
 * both.
 */
package com.learn.engspanish.ui

import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.navigation.findNavController
import app.common.PreferencesManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.learn.engspanish.App
import com.learn.engspanish.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainWrapperActivityTest {

    @Test
    fun theLauncherOpensOnTheTranslatorAndTheTabsOpenLearningAndPhrases() {
        // Confirms that Robolectric created App as the application for this run.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        ActivityScenario.launch(MainWrapperActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                val navController = activity.findNavController(R.id.nav_host_fragment)
                assertEquals(R.id.traductorFragment, navController.currentDestination?.id)

                val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
                tabs.selectedItemId = R.id.learningListFragment
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(R.id.learningListFragment, navController.currentDestination?.id)
            }
            // Advancing the clock 500 ms runs any delayed main-looper tasks queued by the first
            // switch before the second switch.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            scenario.onActivity { activity ->
                val navController = activity.findNavController(R.id.nav_host_fragment)
                activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.phrasesListFragment
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(R.id.phrasesListFragment, navController.currentDestination?.id)
            }
        }
    }

    @Test
    fun eachStartOfTheAppIsCountedOnceAndOpeningTheLauncherCountsNone() {
        val app = RuntimeEnvironment.getApplication() as App
        val prefs = PreferencesManager.getInstance(app)
        val counted = prefs.appOpenCounter
        // The counter is read first because the singleton keeps values written earlier in the
        // process, so the test compares relative to it and not to an absolute number.
        app.onCreate() // the app starts again
        assertEquals(counted + 1, prefs.appOpenCounter)
        // Launching and idling the activity must leave the counter at counted + 1, so opening the
        // launcher adds nothing.
        ActivityScenario.launch(MainWrapperActivity::class.java).use { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(counted + 1, prefs.appOpenCounter)
    }
}
