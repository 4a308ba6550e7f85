/*
 * Calls ReviewHelper.show on a bare activity and checks that, with no review flow available, it
 * opens the store page through an ACTION_VIEW intent.
 */
package util

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReviewHelperTest {

    @Test
    fun withoutPlaysReviewFlowTheStorePageOpens() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ReviewHelper.show(activity)
        var started: Intent? = null
        // Polls 100 times, advancing the looper by 50 ms and sleeping 20 ms while nothing has
        // started; the first intent is kept because nextStartedActivity removes it from the queue.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            started = started ?: shadowOf(activity).nextStartedActivity
            if (started == null) Thread.sleep(20)
        }
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.packageName, started!!.dataString)
    }
}
