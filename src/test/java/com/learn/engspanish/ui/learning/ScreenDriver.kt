package com.learn.engspanish.ui.learning

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.common.DebouncedClickListener
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.learn.engspanish.R
import com.learn.engspanish.ui.MainWrapperActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the running app as a user does: its tabs, its views, the main looper's clock. */
class ScreenDriver(private val scenario: ActivityScenario<MainWrapperActivity>) {
    lateinit var activity: MainWrapperActivity

    init {
        // Debounced clicks are shut for 500 ms by one flag shared by all; a test that ended sooner left it shut
        DebouncedClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        // The first screen has to be up before the activity is captured.
        settle()
        scenario.onActivity { activity = it }
    }

    /**
     * This is a getter, so each read looks up the controller of the current activity.
     */
    val nav: NavController get() = activity.findNavController(R.id.nav_host_fragment)

    /** Runs the main looper for [millis] of app time (delays, debounces, posted callbacks). */
    fun settle(millis: Long = 600) {
        // Runs in 50 ms steps, so 600 ms is 12 steps, and anything under 50 ms runs none at all.
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The short real pause between steps lets work on other threads post its results back
            // to the looper.
            Thread.sleep(2)
        }
    }

    /** Settles until [done] holds (view models hop to background threads and back). */
    fun until(done: () -> Boolean) {
        // This allows 200 tries of 50 ms, about 10 s of app time, before it fails.
        repeat(200) {
            if (done()) return
            settle(50)
        }
        throw AssertionError("timed out")
    }

    fun tab(id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = id
        settle()
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun click(id: Int) {
        view<View>(id).performClick()
        settle()
    }

    /** The item view at [position] of the list [listId], once laid out and its layout inflated. */
    fun item(listId: Int, position: Int): View {
        val list = view<RecyclerView>(listId)
        fun found() = list.findViewHolderForAdapterPosition(position)?.itemView
        // A holder can exist before its layout is inflated, so an item with no children yet counts
        // as not found.
        until { (found() as? ViewGroup)?.childCount ?: 0 > 0 }
        return found()!!
    }

    /** The current destination's id name. */
    fun at(): String = activity.resources.getResourceEntryName(nav.currentDestination!!.id)
}
