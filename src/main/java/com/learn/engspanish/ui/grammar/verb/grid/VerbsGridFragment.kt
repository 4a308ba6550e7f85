/*
 * Shows the verb section as a four-column grid of letters taken from VerbTables.letters(), and
 * tapping a letter opens the verb list for that letter. Text typed in the search field goes to a
 * watcher that is built with this fragment. The verbs LiveData in the view model then switches the
 * same RecyclerView between the letter grid and a linear list of matching verbs, and tapping a
 * verb in that list speaks it through the TTS view model. Every navigation first checks that the
 * current destination is still this screen. The coins and subscription buttons are shown or hidden
 * based on the subscription state.
 */
package com.learn.engspanish.ui.grammar.verb.grid

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.learn.engspanish.R
import com.learn.engspanish.ui.TTSViewModel
import com.learn.subscription.SubscriptionRepository
import app.common.DebouncedClickListener
import app.common.PreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import directions.VerbsGridDirections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import lettergrid.VerbSummaryAdapterGrid
import models.TenseEntry
import models.VerbSummary
import app.styles.ViewIds
import tables.VerbTables
import app.tracking.Tracker
import verblist.VerbSummaryAdapter

@AndroidEntryPoint
class VerbsGridFragment : Hilt_VerbsGridFragment() {

    companion object

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var analyticsApi: Tracker
    /**
     * Lazy so the controller is looked up on first use, once the fragment is attached inside a
     * navigation host, not while the fragment is being constructed.
     */
    private val controller by lazy { findNavController() }
    /**
     * Returned by the coroutineContext override below, so coroutines that use this fragment as
     * their scope run on the main thread.
     */
    private val uiContext = Dispatchers.Main
    private val ttsViewModel: TTSViewModel by viewModels()
    internal val verbsViewModel: VerbsGridViewModel by viewModels()
    /**
     * Created once and kept, so updateVerbList can put this same grid adapter back after a search
     * list has replaced it; it.id is the letter's index assigned in onViewCreated.
     */
    private val adapter by lazy {
        VerbSummaryAdapterGrid {
            letterSelected = true
            verbsViewModel.logEvent("grammar_learn_verbs_letter_click")
            openLetter(it.id)
        }
    }
    /**
     * Receives this fragment, so the watcher can reach the fragment's internal members such as
     * searchVerbs.
     */
    private val watcher = VerbsGridFragmentWatcherClosure(this)
    internal var letterSelected: Boolean = false

    /**
     * A value of -1 is shown as 0, so -1 shows 0 and 12 shows 12 in the coins_placeholder format.
     */
    override fun updateCoins(coins: Int) {
        requireView().findViewById<MaterialButton>(ViewIds.button_coins).text =
            String.format(getString(R.string.coins_placeholder), if (coins == -1) 0 else coins)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_settings -> {
            with(controller) {
                // Navigating only while this screen is current stops a second, quick action from
                // firing a navigation from the wrong destination after the first one has already
                // left.
                if (currentDestination?.id == R.id.verbsGridFragment) {
                    navigate(R.id.settingsFragment)
                }
            }
            true
        }

        android.R.id.home -> {
            navigateBack()
            true
        }

        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerViewVerbs).adapter = adapter
        requireView().findViewById<RecyclerView>(ViewIds.recyclerViewVerbs).layoutManager =
            GridLayoutManager(context, 4)
        // Each letter's position becomes its id, so the third letter gets id 2; openLetter later
        // uses that id to index back into VerbTables.letters().
        val list = mutableListOf<VerbSummary>()
        VerbTables.letters().forEachIndexed { index, s ->
            list.add(VerbSummary(s, index))
        }
        adapter.setItems(list)
        prepareLetters()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // updateVerbList's requireView calls only run while a view exists.
        verbsViewModel.getVerbs().observe(viewLifecycleOwner, ::updateVerbList)

        view.findViewById<EditText>(ViewIds.editTextVerb).addTextChangedListener(watcher)

        view.findViewById<ImageView>(ViewIds.settings_button).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                verbsViewModel.logEvent("features_settings_open")
                with(controller) {
                    if (currentDestination?.id == R.id.verbsGridFragment) {
                        navigate(R.id.settingsFragment)
                    }
                }
            }
        })
        view.findViewById<MaterialButton>(ViewIds.button_coins).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                navigateToCoinsDialog()
            }
        })
        view.findViewById<MaterialButton>(ViewIds.button_manage_subscription).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                navigateToManageSubscription()
            }
        })
        // Both visibilities come from isSubscribed, so only one of the coins button and the
        // manage-subscription button is shown at a time.
        view.findViewById<MaterialButton>(ViewIds.button_coins).visibility =
            if (!subscriptionRepository.isSubscribed()) View.VISIBLE else View.GONE
        view.findViewById<MaterialButton>(ViewIds.button_manage_subscription).visibility =
            if (subscriptionRepository.isSubscribed()) View.VISIBLE else View.GONE
        view.findViewById<ImageView>(ViewIds.left_image).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                navigateBack()
            }
        })
    }

    /**
     * Shared by the toolbar home item, the left image and the system back callback, so all three
     * pop the back stack only while this screen is current.
     */
    internal fun navigateBack() {
        with (controller) {
            if (currentDestination?.id == R.id.verbsGridFragment) {
                this.popBackStack()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Override the OnBackPressedCallback
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }

        // Add the callback to the activity's OnBackPressedDispatcher
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun prepareLetters() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override val coroutineContext: CoroutineContext
        get() = uiContext

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fr_verbs_grid, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_verbs_grid, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("VerbsGrid", "VerbsGridFragment")
    }

    /**
     * letterId must be a valid index into VerbTables.letters(); the trimmed letter fills the title
     * placeholder, and the id is passed to the next screen with it.
     */
    internal fun openLetter(letterId: Int) {
        letterSelected = false
        val action =
            VerbsGridDirections.actionToVerbs(
                String.format(
                    getString(R.string.verbs_title_placeholder),
                    VerbTables.letters()[letterId].trim()
                ),
                letterId
            )
        with(controller) {
            if (currentDestination?.id == R.id.verbsGridFragment) {
                navigate(action)
            }
        }
    }

    internal fun speakVerb(context: Context, verb: TenseEntry) {
        // With no saved language, the system locale decides: "es" speaks the English form with
        // "en", and any other locale speaks the Spanish form with "es". For example, a Spanish
        // device with no saved preference hears verb.english.
        val selectedTranslateLanguage = PreferencesManager.getInstance(context).selectedLanguage
        if (selectedTranslateLanguage.isNullOrEmpty()) {
            val currentLocale = Resources.getSystem().configuration.locale
            if (currentLocale.language == "es") {
                ttsViewModel.speak(
                    verb.english,
                    "en"
                )
            } else {
                ttsViewModel.speak(
                    verb.spanish,
                    "es"
                )
            }
        } else {
            // A saved preference takes over from the locale, using the same rule: "es" speaks
            // English, and any other value speaks Spanish.
            if (PreferencesManager.getInstance(requireContext()).selectedLanguage == "es") {
                ttsViewModel.speak(
                    verb.english,
                    "en"
                )
            } else {
                ttsViewModel.speak(
                    verb.spanish,
                    "es"
                )
            }
        }
    }

    /**
     * Does nothing if the view is already gone; otherwise it logs the search and passes the
     * current field text to the view model, which answers through the verbs LiveData.
     */
    internal fun searchVerbs() {
        view?.findViewById<EditText>(ViewIds.editTextVerb)?.let {
            verbsViewModel.logEvent("grammar_learn_verbs_search")
            verbsViewModel.searchWords(
                requireView().findViewById<EditText>(ViewIds.editTextVerb).text.toString()
            )
        }
    }

    /**
     * A null or empty result brings back the four-column letter grid with the shared adapter and
     * refreshes it; any non-empty result switches to a vertical list of the matching verbs.
     */
    private fun updateVerbList(verbList: List<TenseEntry>?) {
        if (verbList.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(ViewIds.recyclerViewVerbs).layoutManager =
                GridLayoutManager(context, 4)
            requireView().findViewById<RecyclerView>(ViewIds.recyclerViewVerbs).adapter = adapter
            adapter.refresh()
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.recyclerViewVerbs).layoutManager =
                LinearLayoutManager(context)
            // A new list adapter is made for each non-empty result; a tap speaks the verb only
            // when the fragment still has a context.
            val adapter = VerbSummaryAdapter { model ->
                context?.let { speakVerb(it, model) }
            }
            requireView().findViewById<RecyclerView>(ViewIds.recyclerViewVerbs).adapter = adapter
            adapter.setItems(verbList)
        }
    }
}
