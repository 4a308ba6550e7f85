/*
 * Shows the camera layout in a Hilt-injected activity and calls flush on the injected tracker
 * whenever the activity pauses.
 */
package com.learn.engspanish.ui.camera

import android.os.Bundle
import com.learn.engspanish.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.tracking.Tracker

@AndroidEntryPoint
class CameraActivity : HiltCameraActivity() {

    /**
     * Hilt sets this during super.onCreate, so it must not be read before that call returns.
     */
    @Inject lateinit var analyticsApi: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
    }

    override fun onPause() {
        super.onPause()
        analyticsApi.flush()
    }

    companion object {

    }
}
