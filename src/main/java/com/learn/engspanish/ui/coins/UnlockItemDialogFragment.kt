/*
 * Shows a non-cancelable, full-width unlock dialog with three actions: subscribe, close, or watch
 * an ad. Subscribe swaps this dialog for the subscription screen, and close just pops it. Watch-ad
 * posts a fragment result to the activity's fragment manager before popping, so the screen that
 * registered for that key decides what to do. Back presses pop the navigation stack.
 */
package com.learn.engspanish.ui.coins

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import app.styles.ViewIds
import app.tracking.Tracker
import com.learn.engspanish.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UnlockItemDialogFragment : Hilt_UnlockItemDialogFragment(R.layout.dialog_unlock_item) {

    @Inject
    lateinit var analyticsApi: Tracker

    private fun navigateBack() = findNavController().popBackStack()

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("UnlockItemDialog", "UnlockItemDialogFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { window ->
            isCancelable = false
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { navigateBack() }

        // The safe call means a layout without this button simply gets no listener instead of
        // crashing.
        view.findViewById<MaterialButton>(ViewIds.subscribeButton)?.setOnClickListener {
            findNavController().apply {
                // Popping before navigating keeps this dialog off the stack, so back from
                // subscription returns to the screen below.
                popBackStack()
                navigate(R.id.subscriptionFragment)
            }
        }

        view.findViewById<AppCompatImageView>(ViewIds.unlockCloseButton)?.setOnClickListener {
            findNavController().popBackStack()
        }

        view.findViewById<MaterialButton>(ViewIds.watchAdButton)?.setOnClickListener {
            // If activity is null, no result is sent but the dialog still closes; the receiver is
            // keyed on "unlock_item_dialog" and reads watch_ad as true.
            activity?.supportFragmentManager
                ?.setFragmentResult("unlock_item_dialog", bundleOf("watch_ad" to true))
            findNavController().popBackStack()
        }
    }
}
