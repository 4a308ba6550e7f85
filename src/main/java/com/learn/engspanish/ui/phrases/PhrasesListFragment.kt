/*
 * Shows a list of phrase books with an inline search box and routes from it to the book details,
 * settings, a coins dialog and subscription management. onAttach registers back handling, onCreate
 * turns on the options menu and onCreateView inflates the layout. onViewCreated then wires the
 * lists, the view model observers and the buttons before asking the view model to load. The view
 * model's stateData and phrases observers both push lists into the same adapter. Every navigation
 * call first checks that this list is still the current destination, and a bookSelected flag keeps
 * the settings button quiet while a book is being opened.
 */
package com.learn.engspanish.ui.phrases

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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapters.PhraseBooksAdapter
import adapters.PhraseBooksSearchAdapter

import app.common.ConnectivityChecker
import app.common.DebouncedClickListener

import decorations.MarginItemDecoration

import app.phrases.nav.PhrasesListFragmentDirections

import app.styles.ViewIds

import app.tracking.Tracker

import com.google.android.material.button.MaterialButton
import com.learn.engspanish.R
import com.learn.engspanish.models.PhraseBook
import com.learn.engspanish.models.State
import com.learn.subscription.SubscriptionRepository

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhrasesListFragment : Hilt_PhrasesListFragment() {
    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * Resolved on first use, after the fragment is attached to a navigation host, and shared by
     * openBook, navigateBack and the settings button.
     */
    val controller by lazy {
        findNavController()
    }

    /**
     * Set to true by a book or search result tap and read by the settings button so it ignores
     * clicks. It is cleared in onResume and 500 ms after a settings click.
     */
    private var bookSelected = false

    private val viewModel by viewModels<PhrasesListViewModel>()

    /**
     * Each tap marks a selection before navigating, so a settings tap that lands in the same
     * moment is dropped.
     */
    val adapter by lazy {
        PhraseBooksAdapter { item ->
            this.bookSelected = true

            openBook(item)
        }
    }


    /**
     * A tapped result opens the book like a list tap, then hides the search overlay.
     */
    val searchAdapter by lazy {
        PhraseBooksSearchAdapter(

                phraseSelection = { clickedItem ->
                    this.bookSelected = true

                    openBook(clickedItem)
                    requireView().findViewById<FrameLayout>(ViewIds.search_container).visibility = View.GONE
                },
                mainTranslationSelection = {
                },
        )
    }

    /**
     * Tells the view model which category was opened, then navigates with the book id. The
     * destination check stops a second rapid tap from navigating again once the details screen is
     * already current.
     */
    private fun openBook(item: PhraseBook) {
        val action = PhrasesListFragmentDirections.actionPhrasesListFragmentToPhrasesDetailsFragment(item.id)

        viewModel.openCategory(item.id)

        val navController = controller

        if (navController.currentDestination?.id == R.id.phrasesListFragment)
            navController.navigate(action)
    }

    /**
     * Used by the toolbar arrow, the home menu item and the system back button. It pops only while
     * this list is the current destination.
     */
    private fun navigateBack() {
        val navController = controller
        if (navController.currentDestination?.id == R.id.phrasesListFragment)
            navController.popBackStack()
    }

    private val watcher = PhrasesListFragmentWatcherClosure(this)

    /**
     * Internal rather than private, so it can be called from outside this class within the module.
     */
    internal fun searchPhrases() {
        // Returns quietly when there is no view, before onCreateView or after onDestroyView, where
        // requireView would throw.
        val searchPhrase = view?.findViewById<EditText>(ViewIds.search_input) ?: return
        val search = searchPhrase.text.toString()

        viewModel.searchPartial(search)
    }

    private fun updateLanguageMode() {
        // Reads the device locale, not the app's own configuration. For example, "es" turns
        // English mode off, while "en" or "fr" turns it on.
        val currentLangCode = Resources.getSystem().configuration.locale.language
        if (currentLangCode == "es") {
            adapter.setEnglishMode(false)
        } else {
            adapter.setEnglishMode(true)
        }
    }

    override fun updateCoins(coins: Int) {
        // A value of -1 is shown as 0, and any other count is shown as given, so 12 is formatted
        // into coins_placeholder as 12.
        val shownCoins = if (coins == -1) 0 else coins
        requireView().findViewById<MaterialButton>(ViewIds.button_coins).text =

            String.format(getString(R.string.coins_placeholder), shownCoins)
    }

    /**
     * Only called because onCreate enabled the options menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_phrases_categories_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home item is the up arrow, and returning true consumes the click.
            android.R.id.home -> {
                navigateBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val myToolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
        myToolbar.title = " "
        myToolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        myToolbar.setNavigationOnClickListener {
            navigateBack()
        }

        requireView().findViewById<RecyclerView>(ViewIds.phrase_books_list).apply {
            adapter = this@PhrasesListFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        requireView().findViewById<RecyclerView>(ViewIds.search_results_list).apply {
            adapter = searchAdapter
            // use a linear layout manager
            layoutManager =
                    androidx.recyclerview.widget.LinearLayoutManager(view.context)
        }

        requireView().findViewById<RecyclerView>(ViewIds.phrase_books_list).apply {
            // Converts the dp16 dimension to pixels and truncates it to whole pixels for the
            // decoration.
            val itemMargin = resources.getDimension(R.dimen.dp16).toInt()
            val itemDecoration = MarginItemDecoration(itemMargin, 1)
            addItemDecoration(itemDecoration)
        }

        // Bound to the view lifecycle, so it stops when the view is destroyed. FAIL and SUCCESS
        // both hide the spinner, and a SUCCESS with null data leaves the list unchanged.
        viewModel.stateData.observe(viewLifecycleOwner) { stateData ->
            when (stateData.state) {
                is State.LOADING -> {
                    requireView().findViewById<ProgressBar>(ViewIds.progress_bar).visibility = View.VISIBLE
                }
                is State.FAIL -> {
                    requireView().findViewById<ProgressBar>(ViewIds.progress_bar).visibility = View.GONE
                }

                is State.SUCCESS -> {
                    requireView().findViewById<ProgressBar>(ViewIds.progress_bar).visibility = View.GONE
                    val data = stateData.data ?: return@observe
                    adapter.setItems(data)
                }
            }
        }

        // Also repeated in onResume, so a locale change made while the screen was away takes
        // effect on return.
        updateLanguageMode()

        // Starts loading, and the results arrive through the stateData and phrases observers
        // registered above.
        viewModel.setupData()

        requireView().findViewById<ImageView>(ViewIds.settings_button)
                .setOnClickListener(object : DebouncedClickListener() {
                    override fun onDebouncedClick(v: View) {
                        // Ignores the click while a book tap is already navigating away.
                        if (bookSelected) return
                        viewModel.logEvent(eventName = "features_settings_open")

                        val navController = controller
                        if (navController.currentDestination?.id == R.id.phrasesListFragment)
                            navController.navigate(R.id.settingsFragment)

                        // Allow clicks again after a short pause
                        lifecycleScope.launch {
                            delay(500L)
                            bookSelected = false
                        }
                    }
                })

        // A second source for the same adapter, and null emissions are skipped.
        viewModel.phrases.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            adapter.setItems(it)
        }

       // The same watcher instance is attached to each newly created search field.
       requireView().findViewById<EditText>(ViewIds.search_input).addTextChangedListener(watcher)

        requireView().findViewById<ImageView>(ViewIds.clear_search_button).setOnClickListener(object :
                DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Hides the results first, then clearing the text also fires the watcher with an
                // empty string.
                requireView().findViewById<FrameLayout>(ViewIds.search_container).visibility = View.GONE
                requireView().findViewById<EditText>(ViewIds.search_input).setText("")
            }
        })

       requireView().findViewById<MaterialButton>(ViewIds.button_coins).setOnClickListener(object :
                DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // When online, opens the coins dialog at once. Otherwise the same navigation is
                // passed to showNoConnectionDialog as its callback.
                if (ConnectivityChecker.isConnected(context)) {
                    navigateToCoinsDialog()
                    return
                }

                showNoConnectionDialog {
                    navigateToCoinsDialog()
                }
            }
        })

       requireView().findViewById<MaterialButton>(ViewIds.button_manage_subscription).setOnClickListener(object :
                DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                navigateToManageSubscription()
            }
        })

        // Read only at view creation. For example, with no subscription and network available, the
        // coins button shows and the manage button hides. A subscriber sees the reverse.
        val isAlreadySubscribed = subscriptionRepository.isSubscribed()

       requireView().findViewById<MaterialButton>(ViewIds.button_coins).visibility =
                if (!isAlreadySubscribed && requireContext().isNetworkAvailable()) View.VISIBLE else View.GONE
       requireView().findViewById<MaterialButton>(ViewIds.button_manage_subscription).visibility =
                if (subscriptionRepository.isSubscribed()) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the settings button when returning from the details screen.
        bookSelected = false

        analyticsApi.setUserProperty("PhrasesList", "PhrasesListFragment")

        updateLanguageMode()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle and enabled from the start, so the system back button
        // goes through navigateBack while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fr_phrases_list, container, false)
    }

    companion object
}
