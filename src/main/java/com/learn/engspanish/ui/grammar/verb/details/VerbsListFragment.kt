/*
 * Shows a searchable list of verb tense entries and speaks an entry aloud when the adapter calls
 * back with it. onCreate copies two navigation arguments into fields, and onViewCreated uses them
 * to set the title and to load verbs through VerbsListViewModel. The ViewModel's filtered list
 * feeds the adapter, and the search field's watcher feeds queries back into the ViewModel. The
 * toolbar home item, the back image and the system back button all go through one guarded pop.
 * Subscription state decides whether the coins button or the manage-subscription button is shown.
 */
package com.learn.engspanish.ui.grammar.verb.details

import adapters.VerbsAdapter
import app.tracking.Tracker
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
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.learn.engspanish.R
import com.learn.engspanish.ui.TTSViewModel
import com.learn.subscription.SubscriptionRepository
import app.common.DebouncedClickListener
import app.common.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import models.TenseEntry
import navargs.VerbsListArgs
import app.styles.ViewIds

@AndroidEntryPoint
class VerbsListFragment : Hilt_VerbsListFragment() {

    @Inject
    lateinit var analyticsApi: Tracker

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    val navController: NavController by lazy { findNavController() }
    val navArgs: VerbsListArgs by navArgs()
    private val ttsViewModel: TTSViewModel by viewModels()

    private val verbsListViewModel: VerbsListViewModel by viewModels()

    /**
     * The adapter is created lazily and passed speakVerb as its callback. The fragment keeps it,
     * so the same instance is reused if the view is recreated.
     */
    val adapter by lazy { VerbsAdapter(::speakVerb) }

    override val coroutineContext: CoroutineContext = Dispatchers.Main
    /**
     * Defaults to 0 and is overwritten in onCreate from the coins navigation argument.
     * onViewCreated then passes it to loadTenseVerbs.
     */
    private var letterIndex: Int = 0
    /**
     * An empty value makes onViewCreated fall back to the learn_verbs string resource.
     */
    private var titleText: String = ""

    /**
     * The watcher is built around this fragment and is attached to the search field in
     * onViewCreated.
     */
    private val textWatcher = VerbsListFragmentWatcherClosure(this)

    override fun updateCoins(coins: Int) {
        // A value of -1 is shown as 0, so updateCoins(-1) displays 0 and updateCoins(25) displays
        // 25.
        val coins = if (coins == -1) {
            0
        } else {
            coins
        }
        // requireView throws when no view exists, so this must only run between onCreateView and
        // onDestroyView.
        requireView().findViewById<MaterialButton>(ViewIds.button_coins).text = String.format(
            getString(R.string.coins_placeholder),
            coins
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home arrow uses the same guarded pop as the back image and the
                // system back button.
                popBackStackIfListShown()
                true // Consume the event
            }

            R.id.action_settings -> {
                // Settings opens only while this list is the current destination, so a repeated
                // tap after navigating away does not push settings again.
                navController.currentDestination?.let {
                    if (it.id == R.id.verbsListFragment) {
                        navController.navigate(R.id.settingsFragment)
                    }
                }
                true // Consume the event
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first display.
        analyticsApi.setUserProperty("VerbsList", "VerbsListFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val verbsList = view.findViewById<RecyclerView>(ViewIds.recycler_verbs)

        if (titleText.isNotEmpty()) {
            view.findViewById<TextView>(ViewIds.text_title).text = titleText
        } else {
            view.findViewById<TextView>(ViewIds.text_title).setText(R.string.learn_verbs)
        }

        verbsList.adapter = adapter
        verbsList.layoutManager = LinearLayoutManager(context)

        val dividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )

        // The divider drawable is applied only when a context is present, which is the case while
        // the view is being created.
        context?.let {
            val drawable =
                ContextCompat.getDrawable(it, R.drawable.inset_divider)
            dividerItemDecoration.setDrawable(drawable!!)
        }

        verbsList.addItemDecoration(dividerItemDecoration)
        view.findViewById<EditText>(ViewIds.edit_search).addTextChangedListener(textWatcher)

        // Position events need no handling here.
        verbsListViewModel.getPositionEvent().observe(viewLifecycleOwner, EventObserver<Int> {
        })

        // Every new filtered list, whether from the initial load or from filterVerbs, is diffed
        // into the adapter.
        verbsListViewModel.getFilteredVerbs().observe(viewLifecycleOwner) { verbs ->
            adapter.submitList(verbs)
        }

        // Each emission opens the silent-mode dialog and registers a listener for its result. A
        // later registration for the same key replaces the earlier one. If the returned bundle has
        // play set to true, the last speech is replayed.
        ttsViewModel.speechStates.observe(viewLifecycleOwner) { state ->
            findNavController().navigate(R.id.silentModeDialog)
            setFragmentResultListener("play_after_silent_dialog") { _, bundle ->
                if (bundle.getBoolean("play")) {
                    ttsViewModel.replay(true)
                }
            }
        }

        // Runs on every view creation, so returning to this screen reloads the list for the same
        // letterIndex.
        verbsListViewModel.loadTenseVerbs(letterIndex)

        view.findViewById<ImageView>(ViewIds.image_settings).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                verbsListViewModel.logEvent("features_settings_open")
                navController.currentDestination?.let {
                    if (it.id == R.id.verbsListFragment) {
                        navController.navigate(R.id.settingsFragment)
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

        // Exactly one of the two buttons is visible. Subscription state is read only when the view
        // is created.
        view.findViewById<MaterialButton>(ViewIds.button_coins).visibility =
            if (subscriptionRepository.isSubscribed()) View.GONE else View.VISIBLE
        view.findViewById<MaterialButton>(ViewIds.button_manage_subscription).visibility =
            if (subscriptionRepository.isSubscribed()) View.VISIBLE else View.GONE

        view.findViewById<ImageView>(ViewIds.image_back).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                popBackStackIfListShown()
            }
        })

    }

    /**
     * Pops only while this list is current, so several back triggers in a row pop at most this
     * screen.
     */
    private fun popBackStackIfListShown() {
        navController.currentDestination?.let {
            if (it.id == R.id.verbsListFragment) {
                navController.popBackStack()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is enabled from the start and bound to this fragment's lifecycle, so it
        // handles system back only while the fragment is alive.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popBackStackIfListShown()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Sends the search field's current text to filterVerbs. It does nothing when there is no view.
     */
    internal fun applySearchQuery() {
        view?.findViewById<EditText>(ViewIds.edit_search)?.let {
            verbsListViewModel.filterVerbs(it.text.toString())
        }
    }

    /**
     * Speaks the language other than the user's own. If the stored language, or the system locale
     * when none is stored, is "es", the English text is spoken as "en"; otherwise the Spanish text
     * is spoken as "es". For example, a "fr" system locale with no stored language speaks Spanish.
     */
    private fun speakVerb(tense: TenseEntry) {
        context?.let {
            if (prefs.selectedLanguage.isNullOrEmpty()) {
                val defaultLanguage = Resources.getSystem().configuration.locale.language
                if (defaultLanguage == "es") {
                    ttsViewModel.speak(tense.english, "en")
                } else {
                    ttsViewModel.speak(tense.spanish, "es")
                }
            } else {
                if (prefs.selectedLanguage == "es") {
                    ttsViewModel.speak(tense.english, "en")
                } else {
                    ttsViewModel.speak(tense.spanish, "es")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The coins argument becomes the letter index used to load verbs.
        letterIndex = navArgs.coins
        titleText = navArgs.title
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_verbs_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fr_verbs_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
