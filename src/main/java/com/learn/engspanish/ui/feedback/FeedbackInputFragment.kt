/*
 * Shows a feedback form where the user toggles predefined option chips and types free text, then
 * hands both to FeedbackViewModel and reacts to the event it posts back. The chosen options live
 * in selectedOptions. Each toggle rebuilds the chips from the string array, and both toggles and
 * text edits recompute whether the send card is enabled. An "OK" event records which flow
 * finished, chosen by navArgs.source, and opens a sent screen; any other message is shown as a
 * toast. System back and the toolbar up button both go through navigateBack.
 */
package com.learn.engspanish.ui.feedback

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.EventObserver
import app.common.PreferencesManager
import utils.ToastHelper
import app.styles.ViewIds
import app.tracking.Tracker
import com.google.android.flexbox.FlexboxLayout
import com.learn.engspanish.R
import com.learn.engspanish.ui.MainWrapperActivity
import args.FeedbackInputArgs
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class FeedbackInputFragment : Hilt_FeedbackInputFragment() {

    companion object

    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * Kept on the fragment instance rather than in the views, so renderOptions can restore each
     * chip's selected state after discarding and re-inflating them; toggleOption keeps it free of
     * duplicates.
     */
    private val selectedOptions = mutableListOf<String>()
    private val viewModel: FeedbackViewModel by viewModels()
    /**
     * With matches() this accepts only text made entirely of characters outside A-Z, a-z and 0-9,
     * such as "?!" or "   "; text like "ok!" does not match because of its letters.
     */
    private val nonAlphanumericPattern = Pattern.compile("[^A-Za-z0-9]+")
    val navArgs by navArgs<FeedbackInputArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fr_feedback_input, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Configurar la toolbar como action bar
        val toolbar: Toolbar = requireView().findViewById(ViewIds.toolbar)
        toolbar.setTitle(R.string.feedback)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        renderOptions()
        // Every result, success or failure, first hides the progress bar that onSubmitClicked
        // showed.
        viewModel.liveEvents.observe(viewLifecycleOwner, EventObserver { message ->
            requireView().findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = View.GONE

            if(message == "OK") {
                val navController = findNavController()

                // A source of -1 marks the rate-app flow
                if(navArgs.source == -1) {
                    PreferencesManager.getInstance(requireContext()).appRated = true
                } else {
                    PreferencesManager.getInstance(requireContext()).setFeedbackProvided(true)
                }
                viewModel.logEvent("settings_feedback_complete")

                // The two hosting setups use different destination ids, so each branch checks its
                // own id and navigates only while this screen is still the current destination.
                if(activity is MainWrapperActivity) {
                    if(navController.currentDestination?.id == R.id.feedbackInputFragment) {
                        navController.navigate(R.id.feedbackSentFragment)
                    }
                } else {
                    if(navController.currentDestination?.id == R.id.feedbackInputFragment2) {
                        navController.navigate(R.id.feedbackSentFragment2)
                    }
                }
            } else {
                context?.let { ToastHelper.showToast(it, message) }
            }
        })
        var etFeedback = requireView().findViewById<EditText>(ViewIds.etFeedback)
        etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // Runs on every edit so the send card follows the text; option changes are covered by
            // renderOptions.
            override fun afterTextChanged(s: Editable) {
                requireView().findViewById<CardView>(ViewIds.sendButton)?.isEnabled = isInputValid()
            }
        })
        // Forces the send card off until the next text change or option toggle recomputes it.
        requireView().findViewById<CardView>(ViewIds.sendButton).isEnabled = false
        requireView().findViewById<CardView>(ViewIds.sendButton).setOnClickListener { onSubmitClicked() }
        viewModel.logEvent("settings_feedback_open")
    }
    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("FeedbackInput", "FeedbackInputFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Tied to the fragment's lifecycle, so the callback is dropped with the fragment. It is
        // enabled from the start, so system back always goes through navigateBack instead of the
        // default handling.
        requireActivity().onBackPressedDispatcher
            .addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onOptionsItemSelected would not receive the toolbar's home item.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                navigateBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    //endregion

    //region Helper Methods
    private fun navigateBack() {
        // Pops only when the current destination is this fragment's id for the hosting activity;
        // otherwise the press does nothing.
        val navController = findNavController()
        if(activity is MainWrapperActivity) {
            if (navController.currentDestination?.id == R.id.feedbackInputFragment) {
                navController.popBackStack()
            }
        } else {
            if (navController.currentDestination?.id == R.id.feedbackInputFragment2) {
                navController.popBackStack()
            }
        }
    }

    private fun onSubmitClicked() {
        // The progress bar stays visible until the view model's event arrives. The text is passed
        // exactly as typed, without trimming.
        requireView().findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = View.VISIBLE
        viewModel.submitFeedback(
            selectedOptions,
            requireView().findViewById<EditText>(ViewIds.etFeedback).text.toString()
        )
    }


    private fun renderOptions() {
        // Rebuilds every chip on each call instead of updating one, and in the same pass re-syncs
        // the send card with the current selection.
        var options = resources.getStringArray(R.array.feedback_options)
        requireView().findViewById<FlexboxLayout>(ViewIds.optionsContainer).removeAllViews()
        requireView().findViewById<CardView>(ViewIds.sendButton).isEnabled = isInputValid()

        for (option in options) {
            // Inflated with no parent, so the container assigns its own layout params when the
            // view is added.
            val optionView = layoutInflater.inflate(R.layout.item_feedback_view, null)
            val textView = optionView.findViewById<TextView>(R.id.tvOption)
            textView.text = option
            textView.setOnClickListener{ toggleOption(option) }
            textView.isSelected = selectedOptions.contains(option)
            requireView().findViewById<FlexboxLayout>(ViewIds.optionsContainer).addView(optionView)
        }
    }

    private fun toggleOption(option: String) {
        // Adds an absent label or removes a present one; since the list never holds duplicates,
        // one remove clears the label.
        if (!selectedOptions.contains(option)) {
            selectedOptions.add(option)
        } else {
            selectedOptions.remove(option)
        }
        renderOptions()
    }

    private fun isInputValid(): Boolean {
        val etFeedback = requireView().findViewById<EditText>(ViewIds.etFeedback)
        // The pattern needs at least one character, so empty text fails matches(), and isBlank
        // covers that case. For example, "" or "!!" with no chip selected gives false, "!!" with
        // one chip gives true, and "hi" gives true regardless of chips.
        return if(nonAlphanumericPattern.matcher(etFeedback.text.toString()).matches() || etFeedback.text.isBlank()) {
            selectedOptions.size > 0
        } else {
            true
        }
    }
    //endregion
}
