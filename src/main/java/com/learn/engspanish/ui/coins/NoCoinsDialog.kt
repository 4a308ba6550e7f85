/*
 * Shows a full-width dialog telling the user they have no coins, with a tile that swaps it for the
 * get-coins dialog and a close button. onCreateDialog builds the dialog with a wide style, and
 * onViewCreated then sizes its window and makes it non-cancelable. The system back button and the
 * toolbar home item both pop the navigation back stack. Each resume records a user property
 * through the injected tracker.
 */
package com.learn.engspanish.ui.coins

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import app.common.DebouncedClickListener
import app.styles.ViewIds
import app.tracking.Tracker
import com.learn.engspanish.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoCoinsDialog : Hilt_NoCoinsDialog() {

    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * Returns whether a destination was popped; callers ignore the result.
     */
    private fun navigateBack() = findNavController().popBackStack()

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar up arrow arrives as android.R.id.home; returning true consumes it so the
            // superclass handler does not also run.
            android.R.id.home -> {
                navigateBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the dialog records the property again.
        analyticsApi.setUserProperty("NoCoinsDialog", "NoCoinsDialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When there is no dialog or window, none of this block runs, and isCancelable keeps its
        // default.
        dialog?.window?.let { window ->
            isCancelable = false
            // A transparent window background lets the layout draw its own shape instead of the
            // default dialog frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        view.findViewById<ConstraintLayout>(ViewIds.getCoinsLayout).setOnClickListener(
            object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    findNavController().apply {
                        // Popping before navigating removes this dialog from the stack, so backing
                        // out of the get-coins dialog does not return here.
                        popBackStack()
                        navigate(R.id.getCoinsDialog)
                    }
                }
            }
        )

        view.findViewById<ImageView>(ViewIds.noCoinsCloseButton).setOnClickListener(
            object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    dismiss()
                }
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.WideDialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment as the owner ties the callback to the fragment's lifecycle, so it
        // stops handling back once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { navigateBack() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fr_no_coins_dialog, container, false)

    companion object
}
