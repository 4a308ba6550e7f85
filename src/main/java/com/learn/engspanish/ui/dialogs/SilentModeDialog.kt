/*
 * Warns the user that the device is silenced and tells the calling screen what to do next through
 * fragment results. Confirm has two outcomes. If the device is still silent, it shows a toast and
 * posts "set_listener_to_volume_changes"; otherwise it posts "play_after_silent_dialog" with play
 * true. Either way it then pops the back stack. Cancel saves the don't-show-again preference and
 * posts play false. The close icon, toolbar home, back key and back dispatcher also post play
 * false before leaving.
 */
package com.learn.engspanish.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.learn.engspanish.R
import app.common.DebouncedClickListener
import app.common.PreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.styles.ViewIds
import app.tracking.Tracker
import utils.ToastHelper

@AndroidEntryPoint
class SilentModeDialog : Hilt_SilentModeDialog() {

    companion object

    /**
     * Filled in by Hilt on attach; read only in onResume to record the screen as a user property.
     */
    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * Posts play false before popping, so the caller gets an explicit no-play answer when the
     * dialog is left by home or back.
     */
    private fun closeDialog() {
        cancelPlayAfterSilent()
        findNavController().popBackStack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            closeDialog()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first show.
        analyticsApi.setUserProperty("SilentModeDialog", "SilentModeDialogFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only when a dialog window exists. It makes the window background transparent
        // and sets the width to the full screen with the height fitting the content.
        this@SilentModeDialog.dialog?.window?.let {
            this@SilentModeDialog.showsDialog = false
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        requireView().findViewById<ConstraintLayout>(ViewIds.confirmButton)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    // The button is disabled and not re-enabled, because every branch below leaves
                    // the dialog.
                    requireView().findViewById<ConstraintLayout>(ViewIds.confirmButton).isEnabled = false
                    // ToastHelper.isSilentMode chooses the branch. A still-silent device makes the
                    // caller watch volume changes instead of playing. Otherwise playback is
                    // requested at once.
                    if (ToastHelper.isSilentMode(requireContext())) {
                        ToastHelper.showToast(requireContext(), "Turn the volume up")
                        requestVolumeListener()
                    } else
                        requestPlayAfterSilent()
                    findNavController().popBackStack()
                }
            })

        requireView().findViewById<ConstraintLayout>(ViewIds.cancelButton)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    requireView().findViewById<ConstraintLayout>(ViewIds.cancelButton).isEnabled = false
                    // The opt-out is saved to PreferencesManager through the clicked view's
                    // context before the play-false result is posted; a null context skips the
                    // save but still cancels.
                    view?.context?.let { ctx ->
                        PreferencesManager
                            .getInstance(ctx)
                            .dontShowAgainSilentDialog = true
                    }
                    cancelPlayAfterSilent()
                    dismiss()
                }
            })

        requireView().findViewById<AppCompatImageView>(ViewIds.closeIcon)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    // Unlike cancel, the close icon dismisses without saving the opt-out
                    // preference.
                    cancelPlayAfterSilent()
                    dismiss()
                }
            })

        // The back key on the window is consumed and routed to closeDialog; other keys return
        // false.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                closeDialog()
                true
            } else {
                false
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.WideDialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so the callback only works while the fragment is
        // started and is dropped when it is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeDialog()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * The bundle value is always true; only the key signals the request.
     */
    fun requestVolumeListener() {
        setFragmentResult(
            "set_listener_to_volume_changes",
            bundleOf("set" to true)
        )
    }

    /**
     * Shares its key with cancelPlayAfterSilent; only the play boolean tells the two answers
     * apart.
     */
    fun requestPlayAfterSilent() {
        setFragmentResult("play_after_silent_dialog", bundleOf("play" to true))
    }

    fun cancelPlayAfterSilent() {
        setFragmentResult("play_after_silent_dialog", bundleOf("play" to false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The confirm, cancel and close-icon views looked up in onViewCreated must exist in this
        // layout.
        return inflater.inflate(R.layout.dialog_silient_mode, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
