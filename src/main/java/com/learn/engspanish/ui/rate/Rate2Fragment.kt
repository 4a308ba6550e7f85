/*
 * Shows the second rating screen, which asks Play for in-app review info when its view is created
 * and starts the review flow when the rate button is tapped. The request finishes asynchronously
 * and stores its result in reviewInfo. If the button is tapped before that, or the request failed,
 * the screen closes instead. The system back button is intercepted and only shows a toast.
 */
package com.learn.engspanish.ui.rate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.learn.engspanish.R
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger2
import app.tracking.Tracker
import utils.ToastHelper
import app.styles.ViewIds
import javax.inject.Inject

@AndroidEntryPoint
class Rate2Fragment : Hilt_Rate2Fragment() {

    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * Stays null until the review request succeeds, and is never reset afterwards.
     */
    private var reviewInfo: ReviewInfo? = null

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first touched in
     * onViewCreated.
     */
    val manager by lazy {
        ReviewManagerFactory.create(requireContext())
    }

    private fun handleBack() {
        showFeedbackError()
    }

    private fun showFeedbackError() {
        context?.let { ctx -> ToastHelper.show(ctx, R.string.err_fill_feedback) }
    }

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("RateFiveStar", "Rate2Fragment")
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this ties the callback to the fragment's lifecycle, so back presses are
        // swallowed only while this screen is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(ViewIds.btnClose).setOnClickListener { onCloseClicked(it) }


        val request = manager.requestReviewFlow()

        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            } else {
                Logger2.d(task.exception)
            }
        }


        requireView().findViewById<TextView>(ViewIds.btnRate).setOnClickListener { onRateFiveStarClick(it) }

    }

    private fun onRateFiveStarClick(view:View){
        // Local copy lets the null check smart-cast, which a mutable property does not allow.
        val reviewInfo = reviewInfo

        if (reviewInfo != null) {
            val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
            // A complete listener fires on success or failure, so the flag is set either way.
            flow.addOnCompleteListener {
                prefs.appRated = true
            }
        } else {
            onCloseClicked(requireView())
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fr_rate_2, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onCloseClicked(view: View) {
        navigateToRate1()
    }

    private fun navigateToRate1() {
        val navController = findNavController()
        // Guards against popping again, for example on a double tap, once navigation has already
        // left this screen.
        if (navController.currentDestination?.id == com.learn.engspanish.R.id.rate2Fragment) {
            // Inclusive pop removes rate1Fragment as well as everything above it.
            navController.popBackStack(R.id.rate1Fragment, true)
        }
    }


}
