package com.learn.engspanish.ui.dialogs

import app.tracking.Tracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The document-processing dialog: only its injection is left in the sources (no screen opens it). */
@AndroidEntryPoint
class ProcessDocDialog : Hilt_ProcessDocDialog() {

    @Inject
    lateinit var analyticsApi: Tracker

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("ProcessDocDialog", "ProcessDocDialogFragment")
    }
}
