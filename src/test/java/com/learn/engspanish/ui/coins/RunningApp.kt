package com.learn.engspanish.ui.coins

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import app.common.DebouncedClickListener
import com.learn.engspanish.R
import com.learn.engspanish.ui.MainWrapperActivity
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Drives the running app (launcher on the translator) the way a user does. */

/** Runs what is due on the main looper, past the click debounce. */
fun idleApp() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

/**
 * Polls up to 300 times, each round idling 600 ms of looper time and sleeping 10 ms of real time
 * for background threads; throws if the condition never holds.
 */
fun until(condition: () -> Boolean) {
    repeat(300) {
        idleApp()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

fun onTranslator(test: (MainWrapperActivity) -> Unit) {
    // DebouncedClickListener keeps "enabled" in a static and re-enables it 500 ms after a click on the main
    // looper; Robolectric drops that pending task when an earlier test ends inside the window
    DebouncedClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
    // use() closes the scenario after the test, which tears the activity down.
    ActivityScenario.launch(MainWrapperActivity::class.java).use { scenario ->
        idleApp()
        scenario.onActivity(test)
    }
}

fun MainWrapperActivity.nav(): NavController = findNavController(R.id.nav_host_fragment)

fun MainWrapperActivity.destination() = nav().currentDestination?.id

/** The screen or dialog on top (a dialog's views are in its own window). */
fun MainWrapperActivity.top(): Fragment =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

/**
 * Searches the top fragment's own view, so a dialog's views are found even though they are outside
 * the activity's view tree.
 */
fun <T : View> MainWrapperActivity.view(id: Int): T = top().requireView().findViewById(id)

fun MainWrapperActivity.textOf(id: Int) = view<TextView>(id).text.toString()

fun MainWrapperActivity.click(id: Int) {
    // idleApp() advances past the 500 ms debounce, so the next click is accepted.
    view<View>(id).performClick()
    idleApp()
}
