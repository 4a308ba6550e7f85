/*
 * Asks the user to turn on the internet, then moves on to the downloadOfflineDialog destination.
 * Confirm checks ConnectivityChecker.isConnected. Only when the device is connected does it pop
 * this dialog and navigate on. Without a connection the tap does nothing, so the user can retry
 * after connecting. Cancel and the close image only dismiss. The activity back dispatcher pops the
 * back stack.
 */
package com.learn.engspanish.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.learn.engspanish.R
import app.common.ConnectivityChecker
import app.common.DebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.styles.ViewIds
import app.tracking.Tracker

@AndroidEntryPoint
class TurnOnInternetDialog : Hilt_TurnOnInternetDialog() {

    companion object

    /**
     * Filled in by Hilt on attach; read only in onResume to record the screen as a user property.
     */
    @Inject lateinit var analyticsApi: Tracker
    /**
     * Used only by the back dispatcher callback and the confirm path.
     */
    private fun closeDialog() {
        findNavController().popBackStack()
    }

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("TurnOnInternetDialog", "TurnOnInternetDialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only when a dialog window exists. It clears the window background and sets the
        // width to the full screen with the height fitting the content.
        this@TurnOnInternetDialog.dialog?.window?.let {
            this@TurnOnInternetDialog.showsDialog = false
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        requireView().findViewById<ConstraintLayout>(ViewIds.confirmButton)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    // Uses the clicked button's context. When not connected nothing happens and
                    // the button stays enabled, so another tap rechecks.
                    if (ConnectivityChecker.isConnected(view?.context)) {
                        lifecycleScope.launch {
                            // Popping before navigating means the download destination takes this
                            // dialog's place on the back stack instead of stacking on top of it.
                            closeDialog()
                            findNavController().navigate(R.id.downloadOfflineDialog)
                        }
                    }
                }
            })

        requireView().findViewById<ConstraintLayout>(ViewIds.cancelButton)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    // Cancel and the close image both only dismiss, posting no result and
                    // navigating nowhere.
                    dismiss()
                }
            })

        requireView().findViewById<ImageView>(ViewIds.closeImage)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    dismiss()
                }
            })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.WideDialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so the callback only works while the fragment is
        // started and is removed when it is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeDialog()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The confirm, cancel and close-image views looked up in onViewCreated must exist in this
        // layout.
        return inflater.inflate(R.layout.fr_turn_on_internet_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
