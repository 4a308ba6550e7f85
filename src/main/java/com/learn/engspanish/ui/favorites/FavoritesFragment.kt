/*
 * Shows the user's saved words in a list, with a search box, multi-select deletion behind a
 * confirmation dialog, and a tap action that speaks a word aloud. onViewCreated wires the views,
 * asks favoritesViewModel to fetch favorites, and observes two streams. The full list goes through
 * updateList, which switches between the empty layout and the list. Search results replace the
 * adapter contents directly. The selectedWords list is shared: it is handed to the adapter,
 * changed by the adapter's selection callback (which also shows or hides the delete icon), and
 * passed to the view model when deletion is confirmed.
 */
package com.learn.engspanish.ui.favorites

import adapters.WordAdapter
import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ConnectivityChecker
import app.common.DebouncedClickListener
import app.styles.ViewIds
import app.tracking.Tracker
import utils.KeyboardUtils
import com.google.android.material.button.MaterialButton
import com.learn.engspanish.R
import com.learn.engspanish.models.Word
import com.learn.engspanish.ui.TTSViewModel
import com.learn.subscription.SubscriptionRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import adapters.SearchResultAdapter as SearchAdapter
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment() {
    /**
     * Lazy, so findNavController is resolved on first use, when the fragment is already attached
     * to its navigation host.
     */
    val navController: NavController by lazy { findNavController() }

    internal val ttsViewModel: TTSViewModel by viewModels()
    /**
     * Caches the last non-null full list from the getAllFavorites observer; starts empty until the
     * first emission.
     */
    internal var favoriteWords: List<Word> = ArrayList()
    /**
     * Returned as coroutineContext below, so coroutines using this context run on the main thread.
     */
    private val dispatcher = Dispatchers.Main
    internal val favoritesViewModel: FavoritesViewModel by viewModels()

    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * The same instance is passed to the adapter through setSelectedWords in onViewCreated and
     * read by removeAllSelected, so selection changes made by the adapter callback are visible to
     * deletion.
     */
    internal val selectedWords: MutableList<Word> = mutableListOf()

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    val adapter: WordAdapter by lazy {
        // The first callback toggles a word's membership by equality: tapping a word adds it, and
        // tapping it again removes it. Two taps on the same word leave the list empty, so
        // setIconVisibility hides the delete icon again.
        WordAdapter(
            { word ->
                if (!selectedWords.contains(word)) {
                    selectedWords.add(word)
                } else {
                    selectedWords.remove(word)
                }
                setIconVisibility(selectedWords)
            },
            { word ->
                if (context != null) {
                    if (prefs.selectedLanguage.isEmpty()) {
                        if (Resources.getSystem().configuration.locale.language == "es") {
                            // Speaks word.word when the word's source already matches the target
                            // language, otherwise the translation. For example, with system locale
                            // "es" and sourceLanguage "EN", the case-insensitive match speaks
                            // word.word in "en"; with sourceLanguage "es" it speaks the
                            // translation in "en". A null translation becomes an empty string.
                            if (word.sourceLanguage.equals("en", ignoreCase = true)) {
                                ttsViewModel.speak(word.word, "en")
                            } else {
                                ttsViewModel.speak(word.translation ?: "", "en")
                            }
                        } else {
                            if (word.sourceLanguage.equals("es", ignoreCase = true)) {
                                ttsViewModel.speak(word.word ?: "", "es")
                            } else {
                                ttsViewModel.speak(word.translation ?: "", "es")
                            }
                        }
                    } else {
                        if (prefs.selectedLanguage == "es") {
                            if (word.sourceLanguage.equals("en", ignoreCase = true)) {
                                ttsViewModel.speak(word.word, "en")
                            } else {
                                ttsViewModel.speak(word.translation ?: "", "en")
                            }
                        } else {
                            if (word.sourceLanguage.equals("es", ignoreCase = true)) {
                                ttsViewModel.speak(word.word ?: "", "es")
                            } else {
                                ttsViewModel.speak(word.translation ?: "", "es")
                            }
                        }
                    }
                }
            },
            FavoritesFragmentAdapterClosure2x3(this)
        )
    }

    /**
     * The first callback is empty, so this adapter reacts only through
     * FavoritesFragmentSearchAdapterClosure2x2.
     */
    private val searchAdapter: SearchAdapter by lazy {
        SearchAdapter(
            {},
            FavoritesFragmentSearchAdapterClosure2x2(this)
        )
    }

    private val watcher = FavoritesFragmentWatcherClosure(this)

    /**
     * Does nothing once the view is gone. Otherwise it logs a search event and asks for partial
     * matches on the current text. The results come back through the getFilteredFavorites
     * observer, not from this call.
     */
    internal fun searchFavorites() {
        val search = view?.findViewById<EditText>(ViewIds.search)
        if (search != null) {
            val query = search.text.toString()
            favoritesViewModel.logEvent("features_favorites_search")
            favoritesViewModel.searchPartial(query)
        }
    }

    /**
     * The final state is either the empty layout alone, or the content layout plus the list. The
     * adapter receives the words in both branches, so an emptied favorites list also clears the
     * rows it showed before.
     */
    internal fun updateList(favWords: List<Word>) {
        val parentLayout = requireView().findViewById<LinearLayout>(ViewIds.content_layout)
        parentLayout.visibility = View.VISIBLE
        if (favWords.isEmpty()) {
            requireView().findViewById<ConstraintLayout>(ViewIds.empty_layout).visibility =
                View.VISIBLE // Show empty layout

            parentLayout.visibility = View.GONE

            requireView().findViewById<RecyclerView>(ViewIds.favorites_list).visibility =
                View.GONE

            adapter.setWords(favWords)

        } else {
            parentLayout.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(ViewIds.favorites_list).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(ViewIds.empty_layout).visibility = View.GONE

            adapter.setWords(favWords)
        }
    }

    /**
     * The delete icon is visible only while at least one word is selected.
     */
    internal fun setIconVisibility(selectedWords: List<Word>) {
        val icon = requireView().findViewById<ImageView>(ViewIds.delete_button)
        if (selectedWords.isEmpty()) {
            icon.visibility = View.GONE
        } else {
            icon.visibility = View.VISIBLE
        }
    }

    private fun loadFavorites() {
        favoritesViewModel.fetchFavorites()
    }

    /**
     * Does nothing when no word is selected. The dialog uses DeleteDialogTheme through a
     * ContextThemeWrapper, and action runs only on the positive button, before the dialog is
     * dismissed.
     */
    internal fun requestDeleteConfirmation(action: () -> Unit) {
        if (selectedWords.isNotEmpty()) {
            val themedContext =
                ContextThemeWrapper(requireContext(), R.style.DeleteDialogTheme)

            AlertDialog.Builder(themedContext).setMessage(getString(R.string.remove_from_favorites_text))
                .setPositiveButton(
                    R.string.yes
                ) { dialog, _ ->
                    action()
                    dialog.dismiss()
                }.setNegativeButton(R.string.no) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }

    /**
     * Hides the keyboard first. It then navigates up only while the current destination is
     * favoritesFragment, so a second back event after navigation has already moved on does not pop
     * another screen.
     */
    internal fun navigateBack() {
        KeyboardUtils.hideKeyboard(requireView().findViewById(ViewIds.search))
        with(navController) {
            when (currentDestination?.id) {
                R.id.favoritesFragment -> navigateUp()
            }
        }
    }

    /**
     * Has the View parameter so it can be passed as a method reference to setOnClickListener; it
     * applies the same destination check as navigateBack but leaves the keyboard alone.
     */
    private fun onNavigationClick(view: View) {
        with(navController) {
            when (currentDestination?.id) {
                R.id.favoritesFragment -> navigateUp()
            }
        }
    }

    /**
     * Runs in the view lifecycle scope, so the launched work is tied to this view's lifetime.
     * selectedWords is not cleared here.
     */
    internal fun removeAllSelected() {
        viewLifecycleOwner.lifecycleScope.launch {
            favoritesViewModel.deleteAllFavorites(selectedWords)
        }
    }

    /**
     * A value of -1 is shown as 0. For example, coins = -1 gives shownCoins = 0, which is
     * formatted into coins_placeholder; coins = 12 is shown as 12.
     */
    override fun updateCoins(coins: Int) {
        val shownCoins = if (coins == -1) 0 else coins
        requireView().findViewById<MaterialButton>(ViewIds.button_coins)
            .setText(String.format(getString(R.string.coins_placeholder), shownCoins))
    }

    /**
     * The toolbar home/up arrow goes through navigateBack and reports the item as handled; every
     * other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                navigateBack()
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        // Stops any speech in progress when the screen leaves the foreground.
        runSafely {
            ttsViewModel.stopAll()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the analytics user property again on every resume, not just the first time.
        analyticsApi.setUserProperty("Favorites", "FavoritesFragment")
    }

    /**
     * Order matters here: the toolbar becomes the action bar before the up arrow is enabled, and
     * the selection list is handed to the adapter before the adapter is attached to the
     * RecyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
        toolbar.title = ""
        (activity as AppCompatActivity).apply {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }

        requireView().findViewById<EditText>(ViewIds.search).addTextChangedListener(watcher)
        adapter.setSelectedWords(selectedWords)
        loadFavorites()

        requireView().findViewById<RecyclerView>(ViewIds.favorites_list).adapter = adapter
        requireView().findViewById<RecyclerView>(ViewIds.favorites_list).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(ViewIds.favorites_list).addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        requireView().findViewById<RecyclerView>(ViewIds.search_list).adapter = searchAdapter
        requireView().findViewById<RecyclerView>(ViewIds.search_list).layoutManager = LinearLayoutManager(view.context)
        requireView().findViewById<ImageView>(ViewIds.back_button).setOnClickListener(::onNavigationClick)
        // Null emissions are ignored. Non-null lists are cached and routed through updateList so
        // the empty and content layouts stay in step.
        favoritesViewModel.getAllFavorites().observe(viewLifecycleOwner) { favWords ->
            if (favWords != null) {
                favoriteWords = favWords
                updateList(favoriteWords)

            }
        }
        // Filtered search results replace the adapter rows without touching the empty or content
        // layouts.
        favoritesViewModel.getFilteredFavorites().observe(viewLifecycleOwner) { words ->

            if (words != null) {
                adapter.setWords(words)
            }
        }


        // Every emission, whatever its value, opens the silent-mode dialog and registers a
        // listener for the "play_after_silent_dialog" result. Registering again under the same key
        // replaces the earlier listener.
        ttsViewModel.speechStates.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.silentModeDialog)
            setFragmentResultListener(
                "play_after_silent_dialog",
                FavoritesFragmentOnViewCreatedClosure5x1(this)
            )
        }

        requireView().findViewById<ImageView>(ViewIds.delete_button).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                KeyboardUtils.hideKeyboard(requireView().findViewById(ViewIds.search))
                // Hides the keyboard before the confirmation dialog appears.
                requestDeleteConfirmation(FavoritesFragmentOnViewCreatedDoClickClosure6x1(this@FavoritesFragment))
            }
        })

        requireView().findViewById<ImageView>(ViewIds.clear_search).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Clearing the text also notifies the attached watcher, because setText fires
                // TextWatcher callbacks.
                requireView().findViewById<FrameLayout>(ViewIds.search_container).visibility = View.GONE
                requireView().findViewById<EditText>(ViewIds.search).setText("")
            }
        })
        requireView().findViewById<MaterialButton>(ViewIds.button_coins)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {

                    // Opens the coins dialog only when a connection is available; otherwise it
                    // shows the no-connection dialog with a retry-style closure.
                    if (ConnectivityChecker.isConnected(context)) {
                        navigateToCoinsDialog()
                    } else {
                        showNoConnectionDialog(FavoritesFragmentOnViewCreatedDoClickClosure8x1(this@FavoritesFragment))
                    }
                }
            })
        requireView().findViewById<MaterialButton>(ViewIds.button_manage_subscription)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    navigateToManageSubscription()
                }
            })
        // The coins button is shown only to non-subscribers who have network access. The
        // manage-subscription button is shown only to subscribers.
        requireView().findViewById<MaterialButton>(ViewIds.button_coins).visibility =
            if (!subscriptionRepository.isSubscribed() && requireContext().isNetworkAvailable()) View.VISIBLE else View.GONE
        requireView().findViewById<MaterialButton>(ViewIds.button_manage_subscription).visibility =
            if (!subscriptionRepository.isSubscribed()) View.GONE else View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the dispatcher enables the callback
        // only while the fragment is started and removes it when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, neither onCreateOptionsMenu nor onOptionsItemSelected would be called
        // for this fragment.
        setHasOptionsMenu(true)

    }

    override val coroutineContext: CoroutineContext
        get() = dispatcher

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_history, menu)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false; the container only supplies layout parameters, and the fragment
        // manager adds the view itself.
        return inflater.inflate(R.layout.fr_favorites, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object
}
