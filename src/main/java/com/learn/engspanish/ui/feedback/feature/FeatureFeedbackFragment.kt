/*
 * Shows a dialog that asks for feedback on one app feature, with a header naming that feature,
 * four rating views that act as a toggle group, and a free-text field. Every rating tap and text
 * edit sets the submit button's enabled state from isFeedbackValid. Submit hands the rating and
 * text to the view model. Its events either close the dialog on "OK" or show the event text as a
 * toast. Back presses and the toolbar home button go through navigateUp, which pops only when the
 * current destination is this fragment's destination for the host activity.
 */
package com.learn.engspanish.ui.feedback.feature

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.builder.Builder
import app.builder.foreground
import app.callback.ItemSelectedCallback
import app.common.EventObserver
import app.styles.ViewIds
import utils.ToastHelper
import app.tracking.Tracker
import com.learn.engspanish.R
import com.learn.engspanish.ui.MainWrapperActivity
import com.learn.engspanish.ui.feedback.feature.views.FeatureFeedbackView
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Hilt generates Hilt_FeatureFeedbackFragment with DialogFragment as its base, so analyticsApi is
 * injected before the fragment is used.
 */
@AndroidEntryPoint(DialogFragment::class)
class FeatureFeedbackFragment : Hilt_FeatureFeedbackFragment() {

    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * Holds 1 to 4 for Poor, Not bad, Good or Excellent, or null when no rating is selected; only
     * the four rating callbacks change it.
     */
    private var selectedRating: Int? = null

    private val viewModel: FeatureFeedbackViewModel by viewModels()

    // Matches text made only of non-alphanumeric characters
    private val nonAlphanumericPattern = Pattern.compile("[^A-Za-z0-9]+")

    val args by navArgs<FeatureFeedbackFragmentArgs>()

    /**
     * Each getter looks the view up again on every access. Those using requireView throw if called
     * while no view exists, while progressBar returns null instead.
     */
    private val tvHeader get() = requireView().findViewById<TextView>(R.id.tvHeader)
    private val etFeedback get() = requireView().findViewById<EditText>(ViewIds.etFeedback)
    private val progressBar get() = view?.findViewById<ProgressBar>(ViewIds.progressBar)
    private val btnSubmit get() = requireView().findViewById<View>(R.id.btnSubmit)
    private val ivClose get() = requireView().findViewById<View>(R.id.ivClose)
    private val feedbackPoor get() = requireView().findViewById<FeatureFeedbackView>(R.id.feedbackPoor)
    private val feedbackNotBad get() = requireView().findViewById<FeatureFeedbackView>(R.id.feedbackNotBad)
    private val feedbackGood get() = requireView().findViewById<FeatureFeedbackView>(R.id.feedbackGood)
    private val feedbackExcellent get() = requireView().findViewById<FeatureFeedbackView>(R.id.feedbackExcellent)

    /**
     * A selectedFeature of 1 names grammar, and every other value, 0 included, falls back to
     * menu4. The feature name is then tinted with colorPrimary wherever it appears inside the
     * formatted header.
     */
    private fun updateHeader() {
        val selectedFeatureText = when (args.selectedFeature) {
            1 -> getString(R.string.menu_grammar)
            0 -> getString(R.string.menu4)
            else -> getString(R.string.menu4)
        }
        val headerText =
            Builder(
                String.format(getString(R.string.feature_feedback_header), selectedFeatureText),
            ).applySpan(
                selectedFeatureText,
                foreground(ContextCompat.getColor(tvHeader.context, R.color.colorPrimary)),
            )
        tvHeader.text = headerText
    }

    /**
     * Valid when the text is not blank and has at least one letter or digit, or when any rating is
     * selected. For example, "!!" alone is invalid, "ok" alone is valid, and rating 3 with empty
     * text is valid.
     */
    private fun isFeedbackValid() =
        (!nonAlphanumericPattern.matcher(etFeedback.text.toString()).matches() &&
            !etFeedback.text.isBlank()) ||
            selectedRating != null

    private fun updateViewSelection(featureFeedbackView: FeatureFeedbackView?, isSelected: Boolean) {
        featureFeedbackView?.setItemSelected(isSelected)
    }

    /**
     * Clears all four views so that at most one stays highlighted after a tap.
     */
    private fun deselectAllViews() {
        feedbackPoor?.setItemSelected(false)
        feedbackNotBad?.setItemSelected(false)
        feedbackGood?.setItemSelected(false)
        feedbackExcellent?.setItemSelected(false)
    }

    /**
     * The destination id to match depends on whether the host is MainWrapperActivity. If the back
     * stack has already moved past this dialog, nothing is popped, so a second back press cannot
     * pop an unrelated screen.
     */
    private fun navigateUp() {
        val navController = findNavController()
        val isOnboardingFlow = activity is MainWrapperActivity
        if (isOnboardingFlow) {
            if (navController.currentDestination?.id == R.id.feedbackInputFragment) {
                navController.navigateUp()
            }
        } else {
            if (navController.currentDestination?.id == R.id.feedbackInputFragment2) {
                navController.navigateUp()
            }
        }
    }

    /**
     * Handles the toolbar home button the same way as the back press, and passes other items to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                navigateUp()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets the analytics user property on every resume, not just the first.
     */
    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty(
            "FeatureFeedback",
            "FeatureFeedbackFragment",
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDialogBehavior()
        updateHeader()

        // The progress bar is hidden for any event. "OK" pops this dialog off the back stack, and
        // any other event string is shown to the user as the toast text.
        viewModel.events().observe(viewLifecycleOwner, EventObserver { event ->
            progressBar?.visibility = View.GONE
            if (event == "OK") {
                val navController = findNavController()
                navController.navigateUp()
            } else {
                context?.let { ToastHelper.showToast(it, event) }
            }
        })

        etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Rechecks validity after each edit, so deleting the last letter or digit disables
            // submit unless a rating is still selected.
            override fun afterTextChanged(s: Editable?) {
                btnSubmit?.isEnabled = isFeedbackValid()
            }
        })

        // The view types 1 to 4 use the same numbers as the values stored in selectedRating.
        val firstView = feedbackPoor.apply { setViewType(1) }
        val secondView = feedbackNotBad.apply { setViewType(2) }
        val thirdView = feedbackGood.apply { setViewType(3) }
        val fourthView = feedbackExcellent.apply { setViewType(4) }
        firstView.setItemImage(R.drawable.ic_feedback_poor)
        secondView.setItemImage(R.drawable.ic_feedback_not_bad)
        thirdView.setItemImage(R.drawable.ic_feedback_good)
        fourthView.setItemImage(R.drawable.ic_feedback_excellent)
        firstView.setItemText(getString(R.string.poor))
        secondView.setItemText(getString(R.string.not_bad))
        thirdView.setItemText(getString(R.string.good))
        fourthView.setItemText(getString(R.string.excellent))

        // updateViewSelection reads the old selectedRating, so it must run before the assignment.
        // Tapping Poor while it is selected gives false and sets the rating to null. Tapping it
        // while rating 2 is selected highlights Poor and sets the rating to 1.
        firstView.setCallback(object : ItemSelectedCallback {
            override fun onItemSelected(id: Int) {
                deselectAllViews()
                updateViewSelection(
                    feedbackPoor,
                    selectedRating != 1,
                )
                selectedRating = if (selectedRating == 1) null else 1
                btnSubmit?.isEnabled = isFeedbackValid()
            }
        })
        // Same toggle as Poor, for rating 2.
        secondView.setCallback(object : ItemSelectedCallback {
            override fun onItemSelected(id: Int) {
                deselectAllViews()
                updateViewSelection(
                    feedbackNotBad,
                    selectedRating != 2,
                )
                selectedRating = if (selectedRating == 2) null else 2
                btnSubmit?.isEnabled = isFeedbackValid()
            }
        })
        // Same toggle as Poor, for rating 3.
        thirdView.setCallback(object : ItemSelectedCallback {
            override fun onItemSelected(id: Int) {
                deselectAllViews()
                updateViewSelection(
                    feedbackGood,
                    selectedRating != 3,
                )
                selectedRating = if (selectedRating == 3) null else 3
                btnSubmit?.isEnabled = isFeedbackValid()
            }
        })
        // Same toggle as Poor, for rating 4.
        fourthView.setCallback(object : ItemSelectedCallback {
            override fun onItemSelected(id: Int) {
                deselectAllViews()
                updateViewSelection(
                    feedbackExcellent,
                    selectedRating != 4,
                )
                selectedRating = if (selectedRating == 4) null else 4
                btnSubmit?.isEnabled = isFeedbackValid()
            }
        })

        // The rating may be null and the raw, untrimmed text is sent.
        btnSubmit.setOnClickListener {
            viewModel.submitFeedback(selectedRating, etFeedback.text.toString())
        }
        // Dismisses directly, without the destination check in navigateUp.
        ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.WideDialog)
    }

    /**
     * Runs from onViewCreated, after onCreateDialog has made the dialog. isCancelable here is the
     * fragment's own property, so touching outside no longer dismisses the dialog. The window
     * becomes full-width with a transparent background and pans instead of resizing when the
     * keyboard opens.
     */
    private fun setupDialogBehavior() {
        dialog?.window?.apply {
            isCancelable = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    /**
     * The callback uses this fragment as its lifecycle owner, so it handles back presses only
     * while the fragment is started, and it is removed when the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Without this call, onOptionsItemSelected would not receive the home item.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fr_feature_feedback, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
