/*
 * Follows a tapped OneSignal push through NotificationOpenedHandler. With a key in its additional
 * data the handler starts PushManager carrying that key as the KEY extra, and PushManager then
 * starts the main activity with the destination id in key_fragment_id, which the navigation
 * controller opens. Without a key the handler starts MainWrapperActivity directly.
 */
package com.learn.engspanish.push

import android.app.Application
import android.os.Looper
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.styles.NotificationOpenedHandler
import com.learn.engspanish.PushManager
import com.learn.engspanish.R
import com.learn.engspanish.ui.MainWrapperActivity
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aTappedPushWithKey2OpensTheLearningScreen() {
        val notification = OSNotification.OSNotificationBuilder().setAdditionalData(JSONObject().put("key", "2")).build()
        val opened = OSNotificationAction(OSNotificationAction.ActionType.Opened, null)
        NotificationOpenedHandler(app).notificationOpened(OSNotificationOpenedResult(notification, opened))
        // nextStartedActivity takes the started intents off Robolectric's queue one at a time, so
        // each read gets the next one in order.
        val push = shadowOf(app).nextStartedActivity
        assertEquals(PushManager::class.java.name to "2", push.component!!.className to push.getStringExtra("KEY"))

        // Only create() is run: PushManager starts its follow-up intent while it is being created.
        Robolectric.buildActivity(PushManager::class.java, push).create()
        val main = shadowOf(app).nextStartedActivity
        assertEquals(R.id.learningListFragment, main.getIntExtra("key_fragment_id", -1))
        ActivityScenario.launch<MainWrapperActivity>(main).use { scenario ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            scenario.onActivity {
                assertEquals(R.id.learningListFragment, it.findNavController(R.id.nav_host_fragment).currentDestination?.id)
            }
        }
    }

    @Test
    fun aTappedPushWithoutAKeyOpensTheApp() {
        // Additional data with only a title and no key.
        val notification = OSNotification.OSNotificationBuilder().setAdditionalData(JSONObject().put("title", "News")).build()
        val opened = OSNotificationAction(OSNotificationAction.ActionType.Opened, null)
        NotificationOpenedHandler(app).notificationOpened(OSNotificationOpenedResult(notification, opened))
        assertEquals(MainWrapperActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
