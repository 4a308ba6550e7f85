/*
 * Shows a non-cancelable, full-width dialog that promotes an app listing in the store. The action
 * button disables itself, logs a "paid_ad_clicked" event, opens the listing through an ACTION_VIEW
 * intent restricted to the store package, and dismisses. There is no cancel or close button, so
 * back is the other exit. Back is routed to navigateUp from three places: the home options item, a
 * key listener on the dialog window, and an activity back callback.
 */
package com.learn.engspanish.ui.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.common.DebouncedClickListener
import app.styles.ViewIds
import app.tracking.Tracker
import com.learn.engspanish.R
import com.learn.engspanish.domain.LogEventUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.app.Dialog
import android.content.Context

@AndroidEntryPoint
class PaidAdDialog: Hilt_PaidAdDialog() {

    companion object

    @Inject
    lateinit var logEventUseCase: LogEventUseCase

    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * The home item goes back; every other item falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            navigateBack()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("PaidAdDialog",
            "PaidAdDialogFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getDialog()?.let {
            val window = it.window ?: return@let
            isCancelable = false

            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        requireView().findViewById<ConstraintLayout>(ViewIds.actionButton).setOnClickListener(
            object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    // Disabled before the launch so repeated taps cannot start several store
                    // activities.
                    requireView().findViewById<ConstraintLayout>(ViewIds.actionButton).isEnabled = false
                    try {
                        // setPackage limits resolution to the store app; if it is not installed,
                        // startActivity throws ActivityNotFoundException, which is caught below
                        // and leaves the dialog open.
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                        data =
                            Uri.parse("https://play.google.com/store/apps/details?id=com.happyenglish.englishcourse")
                         setPackage("com.android.vending")
                        }
                        // Logged before startActivity, so the click is recorded even when the
                        // launch fails; lifecycleScope ties the logging to this fragment.
                        logEventUseCase.logEvent(lifecycleScope, "paid_ad_clicked")
                        startActivity(intent)
                        dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        })
        // Key events go to the dialog's own window while it is shown; this listener sends back
        // presses there to navigateBack and consumes them by returning true.
        val listener =
            DialogInterface.OnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    navigateBack()
                    return@OnKeyListener true
                } else {
                    // Leave all other key events
                    // for the dialog to handle.
                    return@OnKeyListener false
                }
            }
        // If there is no dialog, no key listener is set, and back relies on the activity callback
        // alone.
        dialog?.setOnKeyListener(listener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.WideDialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Covers back presses that the activity's dispatcher receives rather than the dialog
        // window.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
               navigateBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the options callbacks, including the home-item handling above, are delivered
        // to this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_paid_ad, container, false)
    }

    /**
     * Throws IllegalStateException if no NavController can be found from this fragment.
     */
    private fun navigateBack() {
        NavHostFragment.findNavController(this).navigateUp()
    }
}
