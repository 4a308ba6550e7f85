/*
 * Shows the thank-you screen after feedback is sent, picking a Spanish or English image by the
 * preferred language and setting a user property with the injected tracker on each resume. The
 * system back button and the toolbar Up button both go through navigateBack. Inside
 * MainWrapperActivity, navigateBack pops to the translator destination. In any other host activity
 * it finishes the activity.
 */
package com.learn.engspanish.ui.feedback

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import app.common.PreferencesManager
import app.styles.ViewIds
import app.tracking.Tracker
import com.learn.engspanish.R
import com.learn.engspanish.ui.MainWrapperActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeedbackSentFragment : Hilt_FeedbackSentFragment() {

    companion object

    @Inject
    lateinit var analyticsApi: Tracker

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Passing container with attachToRoot false gives the layout its parent's layout params,
        // and the fragment attaches the view itself.
        return inflater.inflate(R.layout.fr_feedback_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configurar la toolbar como action bar
        val toolbar: Toolbar = requireView().findViewById(ViewIds.toolbar)
        toolbar.setTitle(R.string.feedback)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.let {
            // The Up arrow's clicks reach onOptionsItemSelected as android.R.id.home.
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        // Only the exact code "es" gets the Spanish image, so "fr" or "pt" gets the English one.
        if(getPreferredLanguage() == "es") {
            requireView().findViewById<ImageView>(ViewIds.thankYouImage).setImageResource(R.drawable.ic_thank_you_160dp_es)
        } else {
            requireView().findViewById<ImageView>(ViewIds.thankYouImage).setImageResource(R.drawable.ic_thank_you_160dp_en)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen sets the property again.
        analyticsApi.setUserProperty("FeedbackSent", "FeedbackSentFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is bound to this fragment's lifecycle and starts enabled, so it handles
        // back presses only while this fragment is alive.
        requireActivity().onBackPressedDispatcher
            .addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, the Up arrow's click never reaches onOptionsItemSelected.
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
        val navController = findNavController()
        if(activity is MainWrapperActivity) {
            // The check stops a second quick back press from popping again once the destination
            // has changed; false keeps traductorFragment on the stack.
            if (navController.currentDestination?.id == R.id.feedbackSentFragment) {
                navController.popBackStack(R.id.traductorFragment, false)
            }
        } else {
            activity?.finish()
        }
    }

    private fun getPreferredLanguage(): String {
        // Starts from the system locale's language, and a non-empty stored selection replaces it.
        var language = Resources.getSystem().configuration.locale.language
        if(prefs.selectedLanguage.isNotEmpty()) {
            language = PreferencesManager.getInstance(requireContext()).selectedLanguage
        }
        return language
    }
    //endregion
}
