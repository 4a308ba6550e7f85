/*
 * Checks DebouncedLiveData with a 100 ms delay: two quick posts must reach the observer as one
 * value, the last one, and only after 100 ms of simulated main-looper time.
 */
package com.learn.engspanish.ui.camera

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DebouncedLiveDataTest {

    @Test
    fun onlyTheLastOfQuickPostsIsDeliveredAfterTheQuietTime() {
        val text = DebouncedLiveData<String?>(100)
        val seen = mutableListOf<String?>()
        text.observeForever { seen += it }

        text.postValue("Good")
        text.postValue("Good morning")
        // At 99 ms nothing has arrived yet. The next millisecond completes the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99))
        assertEquals(emptyList<String?>(), seen)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(listOf<String?>("Good morning"), seen)
    }
}
