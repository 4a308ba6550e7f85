/*
 * Hosts the settings screen: it inflates its layout on creation and flushes the Hilt-injected
 * analytics tracker each time the activity pauses.
 */
package com.learn.engspanish.ui.settings

import app.tracking.Tracker
import android.os.Bundle
import android.view.View
import com.learn.engspanish.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : HiltSettingsActivity() {
    val viewCache = mutableMapOf<Int, View>()
    @Inject lateinit var analyticsApi: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

    }

    companion object {}
    override fun onPause() {
        super.onPause()
        // The flush runs on every pause, not only when the activity finishes.
        analyticsApi.flush()
    }
}
