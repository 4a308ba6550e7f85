/*
 * A dialog fragment in the WideDialog style with one OK button: it clears the window background,
 * stretches the window to full width, sets a user property on each resume and dismisses on OK.
 */
package com.learn.engspanish.ui.coins

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.common.DebouncedClickListener
import app.tracking.Tracker
import com.learn.engspanish.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Tells the user that no rewarded ad could be fetched (no coins were added). */
@AndroidEntryPoint
class FailedFetchAdDialog : Hilt_FailedFetchAdDialog(R.layout.fr_failed_fetch_ad_dialog) {

    @Inject
    lateinit var analyticsApi: Tracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireActivity(), R.style.WideDialog)

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("FailedFetchAdDialog", "FailedFetchAdDialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window exists only once the dialog does, hence the null-safe chain; the transparent
        // drawable removes the window's own background.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full screen width, with the height wrapping the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        view.findViewById<View>(R.id.failedFetchAdOkButton).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                dismiss()
            }
        })
    }
}
