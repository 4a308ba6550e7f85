/*
 * Shows the exam score and routes the user onward, to the next exam or back to a list. Score and
 * index come from the argument bundle in onCreate, and the category flag comes from the navigation
 * args. The toolbar up item, the system back press and the back button all go through
 * navigateAfterComplete. The next button goes through openNextExam, which may show an interstitial
 * ad before navigating.
 */
package com.learn.engspanish.ui.exam

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.exam.nav.ExamCompleteFragmentArgs
import app.exam.nav.PopBackDirections
import app.styles.BuildConfig
import app.styles.ViewIds
import app.tracking.Tracker
import com.learn.engspanish.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExamCompleteFragment : Hilt_ExamCompleteFragment() {

    /**
     * Bundle keys read in onCreate; if a key is missing, its field stays 0.
     */
    companion object {
        const val KEY_SCORE = "key_score"
        const val KEY_INDEX = "key_index"
    }

    @Inject
    lateinit var analyticsApi: Tracker

    val args: ExamCompleteFragmentArgs by navArgs()
    private var score: Int = 0
    private var index: Int = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fr_exam_complete, container, false)
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the property is set again each time the screen returns to the
        // foreground.
        analyticsApi.setUserProperty("ExamComplete", "ExamCompleteFragment")
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
        toolbar.setTitle(R.string.quiz)
        (activity as AppCompatActivity).apply {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
        // Show score
        requireView().findViewById<TextView>(ViewIds.scoreText).text = getString(R.string.score_placeholder).format(score)

        // Next button → load next exam
        requireView().findViewById<TextView>(ViewIds.nextButton).setOnClickListener {
            openNextExam()
        }

        // Back button → navigate back to the list
        requireView().findViewById<TextView>(ViewIds.backButton).setOnClickListener {
            val navController = findNavController()
            // Navigating only while this screen is current stops a repeated tap from firing an
            // action from a different destination.
            if (navController.currentDestination?.id == R.id.examCompleteFragment) {
                navController.navigateAfterComplete()
            }
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle and enabled from the start, so system back is handled
        // here instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateAfterComplete()
                }
            })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // With no arguments, both score and index stay 0, and the score text then shows 0.
        arguments?.let {
            score = it.getInt(KEY_SCORE)
            index = it.getInt(KEY_INDEX)
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow arrives as android.R.id.home because home-as-up is enabled in
        // onViewCreated.
        return if (item.itemId == android.R.id.home) {
            findNavController().navigateAfterComplete()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
    /**
     * Category quizzes return to the vocabulary list and all others to the exam grid. Nothing
     * happens if this screen is no longer the current destination.
     */
    private fun NavController.navigateAfterComplete() {
        val isAlreadyAtComplete = currentDestination?.id == R.id.examCompleteFragment
        if (isAlreadyAtComplete) {
            if (args.isCategoryQuiz) {
                navigate(PopBackDirections.actionPopBackToVocabularyListFragment())
            } else {
                navigate(PopBackDirections.actionPopBackToExamGridFragment())
            }
        }
    }
    private fun openNextExam() {
        val navController = findNavController()
        // The action is built up front from the stored index and category flag, so the ad path and
        // the no-ad path open the same exam detail.
        val action = PopBackDirections.actionPopBackToExamDetailFragment(
            keyExamIndex = index,
            isVocabularyCategory = args.isCategoryQuiz
        )
        // With ads on, the overlay shows while the ad loads, and navigation waits for onAdClosed.
        if (BuildConfig.ENABLE_ADS) {
            loadInterstitialAd(
                com.learn.engspanish.R.string.am_interstitial,
                onAdInit = {
                    requireView().findViewById<ConstraintLayout>(ViewIds.loadingOverlay).isVisible =
                        true
                },
                onAdClosed = {
                    view?.findViewById<ConstraintLayout>(ViewIds.loadingOverlay)?.isVisible =
                        false
                    if (context != null) {
                        // Checked again after the ad, since the fragment may have been detached or
                        // moved on while the ad was showing.
                        val isAlreadyAtComplete =
                            navController.currentDestination?.id == R.id.examCompleteFragment
                        if (isAlreadyAtComplete) {
                            navController.navigate(action)
                        }
                    }
                },
            )
        } else {
            val isAlreadyAtComplete = navController.currentDestination?.id == R.id.examCompleteFragment
                if (isAlreadyAtComplete) {
                    navController.navigate(action)
                }
        }
    }
}
