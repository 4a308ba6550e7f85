/*
 * Handles a volume-change broadcast by waiting 500 ms in the activity's lifecycle scope, then
 * calling onVolumeUp and unregistering itself from the application context, unless ToastHelper
 * reports blocked, the activity is destroyed or the registration flag is clear.
 */
package com.learn.engspanish.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.ToastHelper

class MainWrapperActivityRegisterReceiverForVolumeUpBroadcastReceiverClosure(
    private val activity: MainWrapperActivity,
    private val onVolumeUp: () -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        activity.lifecycleScope.launch {
            delay(500)
            if (action == "android.media.VOLUME_CHANGED_ACTION") {
                if (!ToastHelper.isBlocked(activity.applicationContext) && !activity.isDestroyed && activity.isVolumeReceiverRegistered) {
                    // Cleared before onVolumeUp runs, so other pending delayed coroutines fail the
                    // check and skip.
                    activity.isVolumeReceiverRegistered = false
                    onVolumeUp()
                    activity.applicationContext.unregisterReceiver(this@MainWrapperActivityRegisterReceiverForVolumeUpBroadcastReceiverClosure)
                }
            }
        }
    }
}
