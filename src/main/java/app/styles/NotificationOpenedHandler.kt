package app.styles

import android.content.Context
import android.content.Intent
import com.learn.engspanish.PushManager
import com.learn.engspanish.ui.MainWrapperActivity
import com.onesignal.OSNotificationAction
import com.onesignal.OneSignal
import com.onesignal.OSNotificationOpenedResult
import logging.Logger2

class NotificationOpenedHandler(private val context: Context) :
    OneSignal.OSNotificationOpenedHandler {

  override fun notificationOpened(notification: OSNotificationOpenedResult?) {
    // This fires when a notification is opened by tapping on it or one
    // of the buttons.

    // Extract the action type and the custom "key" field from the payload.
    val type = notification?.action?.type
    // A missing "key" gives null and opens the main screen; unrecognised keys are only logged.
    val keyStr = notification?.notification?.additionalData?.optString("key", null)

    keyStr?.let {
      when (it) {
        "0", "1", "2", "3", "4", "5", "6", "7" -> {
          val intent =
            Intent(context, PushManager::class.java)
          // Android requires this flag when starting an activity from a non-Activity context.
          intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
          intent.putExtra("KEY", it)
          context.startActivity(intent)
        }
        else -> {}
      }
      Logger2.log("key set with value: $it")
    } ?: run {
      MainWrapperActivity.startClearTask(context)
    }

    if (type === OSNotificationAction.ActionType.ActionTaken) {
      // type equals ActionTaken only when notification is non-null, so this !! cannot throw.
      Logger2.log("Button pressed with id: " + notification!!.action.actionId)
    }
  }

  companion object {
  }
}
