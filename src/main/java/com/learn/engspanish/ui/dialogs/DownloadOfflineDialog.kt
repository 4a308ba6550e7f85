/*
 * Shows a non-cancelable, full-width dialog that offers an offline translation download and sends
 * each button to one outcome. The action button disables itself and checks connectivity. When
 * connected, it asks the view model to start the download and then dismisses; when not connected,
 * it only dismisses. Cancel and close both publish a fragment result saying the download was not
 * requested, then dismiss. The action path publishes no result. Back presses that reach the
 * activity dispatcher call navigateUp.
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
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.common.ConnectivityChecker
import app.common.DebouncedClickListener
import app.styles.ViewIds
import app.tracking.Tracker
import com.learn.engspanish.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DownloadOfflineDialog: Hilt_DownloadOfflineDialog() {

    companion object

    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * Created by the fragment-scoped default factory the first time viewModel is read, which
     * happens on a connected action-button click.
     */
    private val viewModelLazy: Lazy<DownloadOfflineViewModel> = viewModels()
    private val viewModel get() = viewModelLazy.value

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the property is set again each time the dialog returns to the
        // foreground.
        analyticsApi.setUserProperty("DownloadOfflineDialog",
            "DownloadOfflineDialogFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the dialog or its window is null, the whole block is skipped, including setting
        // isCancelable.
        getDialog()?.let {
            val window = it.window ?: return@let
            // With this false, neither a tap outside nor the dialog's own back key dismisses it,
            // so the buttons handle dismissal.
            isCancelable = false

            // A transparent window background lets the layout's own shape show; the width fills
            // the screen and the height fits the content.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        requireView().findViewById<ConstraintLayout>(ViewIds.actionButton).setOnClickListener(
            object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {

                    // Disabled before anything else so a second tap cannot issue another request;
                    // the dialog is dismissed on both branches below.
                    requireView().findViewById<ConstraintLayout>(ViewIds.actionButton).isEnabled = false
                    val isConnected = ConnectivityChecker.isConnected(view?.context)
                    // Offline: close without requesting a download and without sending any
                    // fragment result.
                    if (!isConnected) {
                        dismiss()
                            return
                    }

                    // Returns at once; dismissing right after does not stop the work, because the
                    // view model launches it outside this fragment's lifecycle.
                    viewModel.requestDownload()

                    dismiss()
                }
            })

        requireView().findViewById<ConstraintLayout>(ViewIds.cancelButton).setOnClickListener(
            object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                    // Cancel and close share this path, so both tell the listener "requested" is
                    // false.
                    sendNotRequestedResult()
                    dismiss()
                }
            })

        requireView().findViewById<ImageView>(ViewIds.closeButton).setOnClickListener(
            object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                    sendNotRequestedResult()
                    dismiss()
                }
            })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.WideDialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from the start; registering with this fragment as owner removes it when the
        // fragment is destroyed.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
               navigateBack()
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

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fr_download_offline_dialog, container, false)
    }

    /**
     * Receivers must listen on the key "offline_translation_download" and read the boolean
     * "requested"; only false is ever sent here.
     */
    private fun sendNotRequestedResult() {
        val bundle = bundleOf("requested" to false)
        setFragmentResult("offline_translation_download", bundle)
    }

    /**
     * findNavController throws IllegalStateException unless this dialog was reached through a
     * NavController.
     */
    private fun navigateBack() {
        NavHostFragment.findNavController(this).navigateUp()
    }
}
