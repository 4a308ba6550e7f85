/*
 * Rating screen: the star bar routes the user by score and the two buttons submit or leave.
 * Ratings above 0.4 and up to 3 open the feedback form. Higher ratings store the rated flag in
 * PreferencesManager, show a blocking progress dialog, open the review flow, and close the dialog
 * after 800 ms. Ratings of 0.4 or less shake the bar. onStart pops the screen once that flag is
 * set, and the system back button only shows a toast while the cancel button pops back.
 */
package com.learn.engspanish.ui.rate

import app.tracking.Tracker
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import args.RateUsFragmentArgs
import com.learn.engspanish.R
import utils.ToastHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.PreferencesManager
import util.ReviewHelper
import app.styles.ViewIds

@AndroidEntryPoint
class RateUsFragment : Hilt_RateUsFragment() {
    /**
     * Holds the dialog between showProgressDialog and dismissStoreProgressDialog; it stays null
     * until the first high rating is submitted.
     */
    private var storeProgressDialog: ProgressDialog? = null
    var submitting = false

    @Inject
    lateinit var analyticsApi: Tracker

    private val args: RateUsFragmentArgs by navArgs()

    private fun dismissStoreProgressDialog() {
        storeProgressDialog?.dismiss()
    }

    private fun showFillFeedbackError() {
        context?.let { ToastHelper.show(it, R.string.err_fill_feedback) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fr_rate_us, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(ViewIds.rateButton).setOnClickListener { v: View -> onSubmitClick(view, v) }
        view.findViewById<TextView>(ViewIds.cancelButton).setOnClickListener { v: View -> onCancelClick(v) }
    }

    private fun onSubmitClick(mainView: View, v: View) {
        val ratingBar = requireView().findViewById<AppCompatRatingBar>(ViewIds.ratingBar)
        // Worked cases: 0.0 fails the check and shakes the bar, 3.0 passes both checks and opens
        // feedback, and 3.5 or 5.0 reach the review path.
        if (ratingBar.rating > 0.4) {
            // Low ratings lead to the feedback form, higher ones to the store review.
            if (ratingBar.rating <= 3.0f) {
                findNavController().apply {
                    // Navigate only while this fragment is still the current destination, so the
                    // call is skipped if the graph has already moved elsewhere.
                    if (currentDestination?.id == R.id.rateUsFragment) {
                        navigate(R.id.feedbackInputFragment)
                    }
                }
                return
            }

            showProgressDialog()
            // The coroutine starts off the main thread, so the preference write runs there. The
            // review and the dismissal are switched to Dispatchers.Main because they touch UI.
            GlobalScope.launch {
                submitting = true
                val context = v.context
                PreferencesManager.getInstance(context).appRated = true
                withContext(Dispatchers.Main) {
                    ReviewHelper.show(mainView.context)
                }
                // Keeps the dialog up 800 ms after the review request before closing it.
                delay(800)
                withContext(Dispatchers.Main) {
                    dismissStoreProgressDialog()
                }
            }
        } else {
            val shake = AnimationUtils.loadAnimation(context, R.anim.shake)
            ratingBar.startAnimation(shake)
        }
    }

    private fun onCancelClick(v: View) {
        findNavController().apply {
            if (currentDestination?.id == R.id.rateUsFragment) {
                popBackStack()
            }
        }
    }

    private fun showProgressDialog() {
        // Returns early rather than replacing a dialog that is already visible.
        if (storeProgressDialog?.isShowing == true)
            return

        storeProgressDialog = ProgressDialog(requireContext())
        storeProgressDialog!!.setMessage(getString(R.string.to_play_store))
        storeProgressDialog!!.setCancelable(false)
        storeProgressDialog!!.show()
    }

    override fun onStart() {
        super.onStart()
        // Leave this screen once the app has been rated.
        if (PreferencesManager.getInstance(requireContext()).appRated) {
            findNavController().apply {
                if (currentDestination?.id == R.id.rateUsFragment) {
                    popBackStack()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Passing true enables the callback at once. Registering it with this fragment as owner
        // scopes it to the fragment's lifecycle, so while the screen is active a back press shows
        // the error toast instead of popping.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showFillFeedbackError()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() = super.onDestroyView()

    override fun onResume() {
        super.onResume()
        // Sets the RateUs user property again on every resume, not once per fragment instance.
        analyticsApi.setUserProperty("RateUs", "RateUsFragment")
    }
}
