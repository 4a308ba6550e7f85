/*
 * Shows the first step of a rating flow with two buttons. Rate moves on to the second step. Skip
 * marks the app as rated and pops this screen. While the fragment is attached, a back press only
 * shows a toast asking for feedback, so back does not leave this step. Each onResume records a
 * user property with the tracker.
 */
package com.learn.engspanish.ui.rate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import args.Rate1FragmentArgs
import com.learn.engspanish.R
import dagger.hilt.android.AndroidEntryPoint
import app.tracking.Tracker
import utils.ToastHelper
import app.styles.ViewIds
import javax.inject.Inject

@AndroidEntryPoint
class Rate1Fragment : Hilt_Rate1Fragment() {

    @Inject
    lateinit var analyticsApi: Tracker

    private fun showFeedbackError() {
        context?.let { ctx -> ToastHelper.show(ctx, R.string.err_fill_feedback) }
    }

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("LikeThisApp", "Rate1Fragment")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback uses this fragment as its lifecycle owner, so it stops intercepting back
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBack()
        }
    }

    private fun handleBack() {
        showFeedbackError()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(ViewIds.btnRate).setOnClickListener { openRate2(it) }
        requireView().findViewById<TextView>(ViewIds.btnSkip).setOnClickListener { skipRating(it) }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fr_rate_1, container, false)
    }

    /**
     * The rated flag is written before the checks, so it is stored even when no pop follows.
     */
    private fun skipRating(view: View) {
        prefs.appRated = true
        // Skips navigation once the fragment is detached or its activity is finishing. The
        // destination check stops a second tap from popping a screen other than this one.
        if (context != null && activity?.isFinishing == false) {
            if (controller.currentDestination?.id == com.learn.engspanish.R.id.rate1Fragment) {
                controller.popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val args: Rate1FragmentArgs by navArgs()

    /**
     * The controller is looked up on first use, which needs the fragment to sit inside a
     * navigation host by then.
     */
    val controller by lazy {
        findNavController()
    }

    /**
     * Uses the same guards as skipRating, but navigates forward instead of popping.
     */
    private fun openRate2(view: View) {
        if (context != null && activity?.isFinishing == false) {
            if (controller.currentDestination?.id == R.id.rate1Fragment) {
                controller.navigate(R.id.rate2Fragment)
            }
        }
    }
}
