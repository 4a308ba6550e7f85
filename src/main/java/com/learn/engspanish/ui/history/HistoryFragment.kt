/*
 * Shows the user's translation history as a selectable list, with search, text-to-speech playback,
 * bulk deletion and coin and subscription buttons. The history view model feeds two LiveData
 * streams: the full history goes through updateList, which also switches the empty-state views,
 * and the filtered stream from searches is submitted straight to the same word adapter. Row taps
 * toggle entries in selectedWords, and that list decides whether the delete icon shows and whether
 * the delete confirmation opens. The back press, the toolbar home item and the back image leave
 * the screen through the navigation controller, each only while history is the current
 * destination.
 */
package com.learn.engspanish.ui.history

import adapters.SearchResultAdapter
import adapters.WordAdapter
import app.tracking.Tracker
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
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.styles.ViewIds
import com.google.android.material.button.MaterialButton
import com.learn.engspanish.R
import com.learn.engspanish.models.WordWrapper
import com.learn.engspanish.ui.TTSViewModel
import com.learn.subscription.SubscriptionRepository
import dagger.hilt.android.AndroidEntryPoint
import utils.KeyboardUtils
import app.common.DebouncedClickListener
import app.common.ConnectivityChecker.isConnected
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * Resolved on first use rather than at construction, because findNavController needs the
     * fragment to be attached inside a navigation host.
     */
    val controller: NavController by lazy {
        findNavController()
    }
    internal val ttsViewModel: TTSViewModel by viewModels()
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    /**
     * Latest full history from allHistoryLiveData; starts empty and is replaced, not merged, on
     * each non-null emission.
     */
    internal var currentWords: List<WordWrapper> = ArrayList()

    internal val historyViewModel: HistoryViewModel by viewModels()

    /**
     * Words the user has marked. The row callback adds a word on its first tap and removes it on
     * the second, so that path never stores duplicates.
     */
    internal val selectedWords = mutableListOf<WordWrapper>()

    // Используем by lazy для адаптера
    val adapter: WordAdapter by lazy {
        WordAdapter(
            {
                // contains and remove use WordWrapper equality, so two equal wrappers count as one
                // selection.
                if (!selectedWords.contains(it)) {
                    selectedWords.add(it)
                } else {
                    selectedWords.remove(it)
                }
                updateImageVisibility(selectedWords)
            },
            {
                // Speech is skipped while the fragment is detached and has no context.
                if (context != null) {
                    // Without a chosen app language the system locale decides which side is spoken
                    if (prefs.selectedLanguage.isEmpty()) {
                        // Example: no stored language and a system language of "es". A word whose
                        // sourceLanguage is "EN" (compared ignoring case) speaks the word itself
                        // in English, and any other word speaks its translation in English, so
                        // this user always hears English. Other locales hear Spanish: the word if
                        // it is Spanish-sourced, otherwise its translation. A null translation is
                        // spoken as an empty string.
                        if (Resources.getSystem().configuration.locale.language == "es") {
                            if (it.word.sourceLanguage.equals("en", true)) {
                                ttsViewModel.speak(it.word.word, "en")
                            } else {
                                ttsViewModel.speak(it.word.translation ?: "", "en")
                            }
                        } else if (it.word.sourceLanguage.equals("es", true)) {
                            ttsViewModel.speak(it.word.word ?: "", "es")
                        } else {
                            ttsViewModel.speak(it.word.translation ?: "", "es")
                        }
                    } else if (prefs.selectedLanguage == "es") {
                        if (it.word.sourceLanguage.equals("en", true)) {
                            ttsViewModel.speak(it.word.word, "en")
                        } else {
                            ttsViewModel.speak(it.word.translation ?: "", "en")
                        }
                    } else if (it.word.sourceLanguage.equals("es", true)) {
                        ttsViewModel.speak(it.word.word ?: "", "es")
                    } else {
                        ttsViewModel.speak(it.word.translation ?: "", "es")
                    }
                }
            },
            HistoryFragmentAdapterClosure2x3(this),
            HistoryFragmentAdapterClosure2x4(this)
        )
    }
    /**
     * Search results use a separate adapter whose first callback does nothing.
     */
    val searchAdapter: SearchResultAdapter by lazy {
        SearchResultAdapter(
            { },
            HistoryFragmentSearchAdapterClosure2x2(this)
        )
    }

    /**
     * Attached to the search field in onViewCreated; it holds a reference to this fragment.
     */
    private val watcher = HistoryFragmentWatcherClosure(this)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_history, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fr_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(ViewIds.toolbar)
        // The title is cleared so the toolbar shows no label. Making it the support action bar
        // with home-as-up is what routes the home item to onOptionsItemSelected.
        toolbar.title = ""
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        // Установка адаптера для RecyclerView
        view.findViewById<EditText>(ViewIds.search).addTextChangedListener(watcher)
        view.findViewById<RecyclerView>(R.id.recycler_history).adapter = adapter
        view.findViewById<RecyclerView>(R.id.recycler_history).layoutManager = LinearLayoutManager(context)
        // The adapter receives the selection list before any history arrives.
        adapter.setSelectedItems(selectedWords)
        // Results come back through allHistoryLiveData. Observers bound to viewLifecycleOwner get
        // the current value when they become active, so registering them after this call loses
        // nothing.
        loadHistory()
        view.findViewById<RecyclerView>(R.id.recycler_search).adapter = searchAdapter
        view.findViewById<RecyclerView>(R.id.recycler_search).layoutManager = LinearLayoutManager(view.context)
        view.findViewById<ImageView>(ViewIds.image_back).setOnClickListener {
            // The pop happens only when history is the current destination, so a tap during a
            // transition cannot pop a different screen.
            controller.currentDestination?.let {
                if (it.id == R.id.historyFragment) {
                    controller.popBackStack()
                }
            }
        }
        // Слушаем изменения в списке истории
        historyViewModel.allHistoryLiveData.observe(viewLifecycleOwner) { newWords ->
            newWords?.let {
                // Null emissions are ignored; otherwise the cached list is replaced and then
                // rendered with its empty-state handling.
                currentWords = it
                updateList(currentWords)
            }
        }

        historyViewModel.filteredHistoryLiveData.observe(viewLifecycleOwner) { list ->
            list?.let {
                // Filtered results go to the adapter directly, bypassing updateList, so the
                // empty-state views are not changed by searches.
                adapter.submitList(it)
            }
        }

        // Every emission opens the silent mode dialog whatever its value. The result listener for
        // the key is registered again each time, and the fragment manager replaces any earlier
        // listener for that key.
        ttsViewModel.speechStates.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.silentModeDialog)
            setFragmentResultListener(
                "play_after_silent_dialog",
                HistoryFragmentOnViewCreatedClosure5x1(this)
            )
        }
        view.findViewById<ImageView>(R.id.image_delete).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // The keyboard is hidden before the dialog appears; the dialog itself opens only
                // for a non-empty selection.
                KeyboardUtils.hideKeyboard(view.findViewById(ViewIds.search))
                confirmRemove(HistoryFragmentOnViewCreatedDoClickClosure6x1(this@HistoryFragment))
            }
        })

        view.findViewById<ImageView>(ViewIds.clearButton).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Hides the results panel and empties the query; setting the text also notifies
                // the attached watcher.
                view.findViewById<FrameLayout>(ViewIds.search_results).visibility = View.GONE
                view.findViewById<EditText>(ViewIds.search).setText("")
            }
        })

        view.findViewById<MaterialButton>(ViewIds.button_coins).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // The coins dialog opens only when connected; otherwise a no-connection dialog is
                // shown with a handler bound to this fragment.
                if (isConnected(context)) {
                    navigateToCoinsDialog()
                } else {
                    showNoConnectionDialog(
                        HistoryFragmentOnViewCreatedDoClickClosure8x1(this@HistoryFragment)
                    )
                }
            }
        })

        view.findViewById<MaterialButton>(ViewIds.button_manage_subscription).setOnClickListener(object :
            DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                navigateToManageSubscription()
            }
        })

        // Visibility is computed once per view creation: the coins button shows for
        // non-subscribers with network, and the subscription button shows for subscribers.
        view.findViewById<MaterialButton>(ViewIds.button_coins).isVisible =
            subscriptionRepository.isSubscribed().not() && requireContext().isNetworkAvailable()

        view.findViewById<MaterialButton>(ViewIds.button_manage_subscription).isVisible =
            subscriptionRepository.isSubscribed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        val backPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToTranslator()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateToTranslator()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Playback stops whenever the screen pauses; the call is wrapped in runSafely.
        runSafely {
            ttsViewModel.stopAll()
        }
    }

    override fun onResume() {
        super.onResume()
        // Records the screen as a user property on every resume.
        analyticsApi.setUserProperty("History", "HistoryFragment")
    }

    internal fun navigateToTranslator() {
        KeyboardUtils.hideKeyboard(view?.findViewById(ViewIds.search))
        controller.currentDestination?.let {
            if (it.id == R.id.historyFragment) {
                // Pops down to the translator and keeps it, because inclusive is false.
                controller.popBackStack(R.id.traductorFragment, false)
            }
        }
    }

    internal fun removeAllSelected() {
        // Deletion runs only while attached, in the view lifecycle scope, so it is cancelled if
        // the view is destroyed.
        context?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                historyViewModel.deleteAllHistory(selectedWords)
            }
        }
    }

    // Метод для отображения диалога подтверждения удаления
    internal fun confirmRemove(onConfirm: () -> Unit) {
        // With an empty selection no dialog appears and onConfirm never runs; the wrapper applies
        // DeleteDialogTheme to the dialog.
        if (selectedWords.isNotEmpty()) {
            val builder = AlertDialog.Builder(
                ContextThemeWrapper(
                    requireContext(),
                    R.style.DeleteDialogTheme
                )
            )
            builder.setMessage(getString(R.string.remove_from_history_text))
                .setPositiveButton(R.string.yes) { dialog, _ ->
                    onConfirm()
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.no) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    internal fun performSearch() {
        // If the view is gone, nothing happens and no event is logged; search results arrive
        // through filteredHistoryLiveData.
        view?.findViewById<EditText>(ViewIds.search)?.let {
            val query = it.text.toString()
            ttsViewModel.logEvent("features_history_search")
            historyViewModel.searchPartial(query)
        }

    }

    internal fun updateList(list: List<WordWrapper>) {
        val historyHeader = requireView().findViewById<TextView>(R.id.history_header)
        val emptyHistory = requireView().findViewById<View>(R.id.empty_history)
        val recyclerHistory = requireView().findViewById<RecyclerView>(R.id.recycler_history)
        historyHeader.isVisible = true
        // An empty list is still submitted, so old rows are cleared even though the list is
        // hidden.
        if (list.isEmpty()) {
            adapter.submitList(list)
            emptyHistory.isVisible = true
            historyHeader.isVisible = false
            recyclerHistory.isVisible = false
        } else {
            emptyHistory.isVisible = false
            historyHeader.isVisible = true
            recyclerHistory.isVisible = true
            adapter.submitList(list)
        }
    }

    internal fun updateImageVisibility(list: List<WordWrapper>) {
        val imageDelete = requireView().findViewById<ImageView>(R.id.image_delete)
        // The delete icon shows only while at least one word is selected.
        if (list.isEmpty()) {
            imageDelete.visibility = View.GONE
        } else {
            imageDelete.visibility = View.VISIBLE
        }
    }

    private fun loadHistory() {
        historyViewModel.fetchHistory()
    }

    override public fun updateCoins(coins: Int) {
        // Only -1 is shown as 0; for example -1 formats coins_placeholder with 0, while every
        // other value, including other negatives, is shown as given.
        val coinsValue = if (coins == -1) 0 else coins
        requireView().findViewById<MaterialButton>(ViewIds.button_coins).text = String.format(getString(R.string.coins_placeholder), coinsValue)
    }

    companion object

}
