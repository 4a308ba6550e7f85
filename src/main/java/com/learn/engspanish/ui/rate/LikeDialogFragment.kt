/*
 * Shows a rating prompt dialog with a transparent window background and two tappable rows. Each
 * row closes the dialog and moves the navigation graph on to either the feedback form or the
 * rate-us screen.
 */
package com.learn.engspanish.ui.rate

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.styles.ViewIds
import com.learn.engspanish.R

class LikeDialogFragment : DialogFragment() {

    companion object {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Colour 0 is fully transparent, so only the inflated layout draws and the default dialog
        // background does not show.
        dialog?.window
            ?.setBackgroundDrawable(ColorDrawable(0))
        requireView().findViewById<LinearLayout>(ViewIds.layoutFeedback).setOnClickListener { openFeedback(it) }
        requireView().findViewById<LinearLayout>(ViewIds.layoutRateUs).setOnClickListener { openRateUs(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fr_like_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Dismisses first, then navigates only if the current destination is still this dialog, so a
     * repeated tap after the graph has moved on does not navigate again.
     */
    private fun openFeedback(view: View) {
        dismiss()
        val navController = findNavController()
        if (navController.currentDestination?.id == com.learn.engspanish.R.id.likeDialogFragment) {
            navController.navigate(R.id.feedbackInputFragment)
        }
    }

    /**
     * Uses the same guard as openFeedback, with the rate-us screen as the target.
     */
    private fun openRateUs(view: View) {
        dismiss()
        val navController = findNavController()
        if (navController.currentDestination?.id == com.learn.engspanish.R.id.likeDialogFragment) {
            navController.navigate(R.id.rateUsFragment)
        }
    }

}
