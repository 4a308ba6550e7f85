/*
 * Shows one pair of Spanish and English texts, picked by the navigation argument's index into
 * MyData, and reads either one aloud through the fragment-scoped text-to-speech view model. Two
 * flags record which language was last started; the toggle methods flip them, swap the play and
 * stop icons, and call speak or stopAll, while onPause stops all speech and resets both icons. The
 * play buttons start disabled and are enabled only when the view model's language LiveData emits a
 * non-null value. Tabs move a lockable bottom sheet between expanded, collapsed and half-expanded
 * states. Toolbar, back-press and option actions navigate only while this fragment is the current
 * destination.
 */
package com.learn.engspanish.ui.listen

import app.tracking.Tracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.learn.engspanish.R
import com.learn.engspanish.models.TTSState
import com.learn.engspanish.ui.TTSViewModel
import com.learn.engspanish.ui.listen.data.MyData
import com.learn.engspanish.utils.LockableBottomSheetBehavior
import com.learn.subscription.SubscriptionRepository
import app.common.DebouncedClickListener
import app.common.PreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import utils.ToastHelper
import javax.inject.Inject
import navargs.ListenDetailsFragmentArgs

@AndroidEntryPoint
class ListenDetailsFragment : Hilt_ListenDetailsFragment() {

    /**
     * viewModels() ties the view model to this fragment instance, so it outlives view recreation
     * but not the fragment.
     */
    private val viewModel: TTSViewModel by viewModels()

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * Starts true; toggleButtonsAlpha reads it to decide whether to fade the play buttons in or
     * out, then flips it.
     */
    private var buttonsVisible: Boolean = true

    private lateinit var bottomSheetBehavior: LockableBottomSheetBehavior<ConstraintLayout>

    /**
     * This flag and isEnglishPlaying record which language this fragment last asked to speak.
     * After any toggle at most one is true. The state observer below never clears them.
     */
    private var isSpanishPlaying: Boolean = false

    private var isEnglishPlaying: Boolean = false

    /**
     * Index into both MyData.englishTexts and MyData.spanishTexts, copied from navArgs in
     * onCreate. Both lists need an entry at it, or playEnglish and playSpanish throw; showWords
     * catches the same failure and only prints it.
     */
    private var position: Int = 0

    val navArgs: ListenDetailsFragmentArgs by navArgs()

    /**
     * Resolved on first use, which must come after the fragment is attached to a NavHost;
     * showSilentModeDialog is its only reader.
     */
    val controller: NavController by lazy { findNavController() }

    /**
     * Shows the spinner until the state observer sees TTSState.START, then marks the English
     * button as stop and the Spanish one as play, and speaks the English text at position with
     * code "en". Callers set the playing flags themselves.
     */
    private fun playEnglish() {
        requireView().findViewById<ProgressBar>(R.id.progressBar10).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.btPlayWord).setImageResource(R.drawable.ic_play)
        requireView().findViewById<ImageView>(R.id.btPlayTitle).setImageResource(R.drawable.ic_stop)
        val text = MyData.englishTexts[position]
        viewModel.speak(text, "en")
    }

    /**
     * Mirror of playEnglish: the Spanish button shows stop, and the Spanish text is spoken with
     * code "es".
     */
    private fun playSpanish() {
        requireView().findViewById<ProgressBar>(R.id.progressBar10).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.btPlayWord).setImageResource(R.drawable.ic_stop)
        requireView().findViewById<ImageView>(R.id.btPlayTitle).setImageResource(R.drawable.ic_play)
        val text = MyData.spanishTexts[position]
        viewModel.speak(text, "es")
    }

    /**
     * If English is not flagged, it claims the English flag, clears the Spanish one and starts
     * playback. Example: Spanish is playing and the user taps English; isEnglishPlaying is false,
     * so isSpanishPlaying becomes false, isEnglishPlaying becomes true and playEnglish swaps the
     * icons.
     */
    private fun toggleEnglish() {
        if (!isEnglishPlaying) {
            isSpanishPlaying = false
            isEnglishPlaying = true
            playEnglish()
        } else {
            // stopAll halts the engine before either branch. Both branches reset the icons to
            // play; one restarts English, the other clears both flags so the next tap starts
            // fresh.
            viewModel.stopAll()
            when {
                isSpanishPlaying -> {
                    requireView().findViewById<ImageView>(R.id.btPlayWord).setImageResource(R.drawable.ic_play)
                    requireView().findViewById<ImageView>(R.id.btPlayTitle).setImageResource(R.drawable.ic_play)
                    playEnglish()
                    isEnglishPlaying = true
                    isSpanishPlaying = false
                }
                else -> {
                    requireView().findViewById<ImageView>(R.id.btPlayWord).setImageResource(R.drawable.ic_play)
                    requireView().findViewById<ImageView>(R.id.btPlayTitle).setImageResource(R.drawable.ic_play)
                    isEnglishPlaying = false
                    isSpanishPlaying = false
                }
            }
        }
    }

    /**
     * Same pattern as toggleEnglish with the languages swapped. A second tap on the Spanish button
     * while it is flagged stops speech and clears both flags.
     */
    private fun toggleSpanish() {
        if (!isSpanishPlaying) {
            isEnglishPlaying = false
            isSpanishPlaying = true
            playSpanish()
        } else {
            viewModel.stopAll()
            when {
                isEnglishPlaying -> {
                    requireView().findViewById<ImageView>(R.id.btPlayWord).setImageResource(R.drawable.ic_play)
                    requireView().findViewById<ImageView>(R.id.btPlayTitle).setImageResource(R.drawable.ic_play)
                    playSpanish()
                    isSpanishPlaying = true
                    isEnglishPlaying = false
                }
                else -> {
                    viewModel.stopLanguage("en")
                    requireView().findViewById<ImageView>(R.id.btPlayWord).setImageResource(R.drawable.ic_play)
                    requireView().findViewById<ImageView>(R.id.btPlayTitle).setImageResource(R.drawable.ic_play)
                    isSpanishPlaying = false
                    isEnglishPlaying = false
                }
            }
        }
    }

    /**
     * Fills the word and title views with the trimmed Spanish and English texts at position. An
     * out-of-range position or a missing view is caught and printed, and no further text is set.
     */
    private fun showWords() {
        try {
            requireView().findViewById<TextView>(R.id.tvListenWord).text =
                MyData.spanishTexts[position].trim()
            requireView().findViewById<TextView>(R.id.tvListenTitle).text =
                MyData.englishTexts[position].trim()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets which tab views are selected and moves the bottom sheet: "en" expands it, "es"
     * collapses it, and any other value selects tvBoth and half-expands it. bottomSheetBehavior
     * must already be assigned, as it is in onViewCreated before the only call.
     */
    private fun selectLanguageTab(language: String) = when (language) {
        "en" -> {
            requireView().findViewById<TextView>(R.id.tvEnglish).isSelected = true
            requireView().findViewById<TextView>(R.id.tvSpanish).isSelected = false
            requireView().findViewById<TextView>(R.id.tvBoth).isSelected = false
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        "es" -> {
            requireView().findViewById<TextView>(R.id.tvEnglish).isSelected = true
            requireView().findViewById<TextView>(R.id.tvSpanish).isSelected = false
            requireView().findViewById<TextView>(R.id.tvBoth).isSelected = false
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        else -> {
            requireView().findViewById<TextView>(R.id.tvEnglish).isSelected = false
            requireView().findViewById<TextView>(R.id.tvSpanish).isSelected = false
            requireView().findViewById<TextView>(R.id.tvBoth).isSelected = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    /**
     * Fades both play buttons to full or zero alpha over 250 ms on an accelerating curve. Only
     * alpha changes, so faded buttons still receive taps.
     */
    private fun toggleButtonsAlpha() {
        if (!buttonsVisible) {
            buttonsVisible = true
            requireView().findViewById<ImageView>(R.id.btPlayWord).animate().alpha(1.0F).setDuration(250L)
                .setInterpolator(AccelerateInterpolator()).start()
            requireView().findViewById<ImageView>(R.id.btPlayTitle).animate().alpha(1.0F).setDuration(250L)
                .setInterpolator(AccelerateInterpolator()).start()
        } else {
            buttonsVisible = false
            requireView().findViewById<ImageView>(R.id.btPlayWord).animate().alpha(0.0F).setDuration(250L)
                .setInterpolator(AccelerateInterpolator()).start()
            requireView().findViewById<ImageView>(R.id.btPlayTitle).animate().alpha(0.0F).setDuration(250L)
                .setInterpolator(AccelerateInterpolator()).start()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the property is set again each time the screen returns to the
        // foreground.
        analyticsApi.setUserProperty("ListenDetails", "ListenDetailsFragment")
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, putting the speech rate back to normal speed.
        viewModel.setSpeechRate(1.0F)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the toolbar title and installs the toolbar as the support action bar. The casts
        // require the host to be an AppCompatActivity, or they throw ClassCastException.
        requireView().findViewById<Toolbar>(R.id.topMToolBar20).title = ""
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.topMToolBar20))
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        showWords()
        // The cast needs the layout to declare LockableBottomSheetBehavior on this view, or it
        // throws. It must run before selectLanguageTab and the tab listeners touch the sheet.
        bottomSheetBehavior =
            BottomSheetBehavior.from(requireView().findViewById<ConstraintLayout>(R.id.bottom_sheet_constraint)) as LockableBottomSheetBehavior<ConstraintLayout>
        // The buttons stay disabled until the observer below gets a non-null language event, so
        // taps cannot reach speak before then.
        requireView().findViewById<ImageView>(R.id.btPlayTitle).isEnabled = false
        requireView().findViewById<ImageView>(R.id.btPlayWord).isEnabled = false
        requireView().findViewById<ImageView>(R.id.btPlayWord).setOnClickListener { toggleSpanish() }
        requireView().findViewById<ImageView>(R.id.btPlayTitle).setOnClickListener { toggleEnglish() }
        requireView().findViewById<TextView>(R.id.tvListenWord).setOnClickListener { toggleButtonsAlpha() }
        requireView().findViewById<TextView>(R.id.tvListenTitle).setOnClickListener { toggleButtonsAlpha() }
        // Each non-null emission re-enables both buttons and shows the ready toast. LiveData
        // redelivers its latest value after the view is recreated, so the toast can appear again.
        // The context check skips the toast once the fragment has detached.
        viewModel.getLanguageLiveData().observe(viewLifecycleOwner) { ttsReadyEvent ->
            if (ttsReadyEvent != null) {
                requireView().findViewById<ImageView>(R.id.btPlayTitle).isEnabled = true
                requireView().findViewById<ImageView>(R.id.btPlayWord).isEnabled = true
                context?.let { ctx ->
                    ToastHelper.show(ctx, R.string.pronunciation_ready)
                }
            }
        }
        // Saved speed 0 maps to 0.6, 1 to 1.0 and 2 to 1.2. Any other value leaves the rate
        // unchanged, and a failing preferences read is only printed.
        try {
            // -1 means no speed was saved yet and counts as normal speed
            when (PreferencesManager.getInstance(requireContext()).selectedSpeed) {
                -1, 1 -> viewModel.setSpeechRate(1.0F)
                2 -> viewModel.setSpeechRate(1.2F)
                0 -> viewModel.setSpeechRate(0.6F)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Starts on the combined tab with the sheet half-expanded.
        selectLanguageTab("both")
        // These three listeners repeat the tab logic inline: English expands the sheet, Spanish
        // collapses it, Both half-expands it. Each keeps exactly one tab selected.
        requireView().findViewById<TextView>(R.id.tvEnglish).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tvEnglish).isSelected = true
            requireView().findViewById<TextView>(R.id.tvSpanish).isSelected = false
            requireView().findViewById<TextView>(R.id.tvBoth).isSelected = false
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        requireView().findViewById<TextView>(R.id.tvSpanish).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tvEnglish).isSelected = false
            requireView().findViewById<TextView>(R.id.tvSpanish).isSelected = true
            requireView().findViewById<TextView>(R.id.tvBoth).isSelected = false
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        requireView().findViewById<TextView>(R.id.tvBoth).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tvEnglish).isSelected = false
            requireView().findViewById<TextView>(R.id.tvSpanish).isSelected = false
            requireView().findViewById<TextView>(R.id.tvBoth).isSelected = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        // Logs the event, then navigates to settings only while this fragment is current, so a
        // late second click after navigation has begun does nothing.
        requireView().findViewById<ImageView>(R.id.btOption).setOnClickListener(
            object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    viewModel.logEvent("features_settings_open")
                    findNavController().run {
                        currentDestination?.takeIf { it.id == R.id.listenDetailsFragment }
                            ?.let { navigate(R.id.settingsFragment) }
                    }
                }
            }
        )
        requireView().findViewById<MaterialButton>(R.id.button_coins)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    navigateToCoinsDialog()
                }
            })
        requireView().findViewById<MaterialButton>(R.id.button_manage_subscription)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    navigateToManageSubscription()
                }
            })
        // The coins button is hidden for subscribers or when no network is reported, and the
        // manage button is shown only to subscribers. Both are checked once per view creation, so
        // later changes show only after the view is rebuilt.
        requireView().findViewById<MaterialButton>(R.id.button_coins).visibility =
            if (subscriptionRepository.isSubscribed() || !requireContext().isNetworkAvailable()) View.GONE else View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.button_manage_subscription).visibility =
            if (subscriptionRepository.isSubscribed()) View.VISIBLE else View.GONE
        // Hides the spinner that playEnglish and playSpanish show once speech reports START; other
        // states leave it as it is.
        viewModel.getStateLiveData().observe(viewLifecycleOwner) { ttsStateEvent ->
            if (ttsStateEvent.state == TTSState.START) {
                requireView().findViewById<ProgressBar>(R.id.progressBar10).visibility = View.GONE
            }
        }
        // Error events and speech-state events share one handler. Each emission tries to open the
        // silent-mode dialog and registers a result listener for "play_after_silent_dialog". A
        // result whose "play" flag is true asks the view model to replay.
        for (event in listOf(viewModel.errors, viewModel.speechStates)) event.observe(viewLifecycleOwner) {
            showSilentModeDialog()
            setFragmentResultListener("play_after_silent_dialog") { _, bundle ->
                if (bundle.getBoolean("play")) viewModel.replay(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops speech when leaving the foreground and resets both icons to play, so the screen
        // never shows a stale stop icon on return.
        runSafely { viewModel.stopAll() }
        requireView().findViewById<ImageView>(R.id.btPlayWord).setImageResource(R.drawable.ic_play)
        requireView().findViewById<ImageView>(R.id.btPlayTitle).setImageResource(R.drawable.ic_play)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so it is removed when the fragment is
        // destroyed. While enabled it consumes every back press: it pops back to
        // listenGridFragment (kept on the stack) only if this fragment is current, and otherwise
        // does nothing.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().run {
                    currentDestination?.takeIf { it.id == R.id.listenDetailsFragment }?.let {
                        popBackStack(R.id.listenGridFragment, false)
                    }
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called. position is read
        // here, before onViewCreated's showWords uses it.
        setHasOptionsMenu(true)
        position = navArgs.position
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_listen_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fr_listen_details, container, false)
    }

    /**
     * Home repeats the back-press pop and settings repeats the option button's guarded navigation,
     * without the analytics event. Both return true even when the destination guard blocks the
     * action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                findNavController().run {
                    currentDestination?.takeIf { it.id == R.id.listenDetailsFragment }?.let {
                        popBackStack(R.id.listenGridFragment, false)
                    }
                }
                true
            }
            R.id.action_settings -> {
                findNavController().run {
                    currentDestination?.takeIf { it.id == R.id.listenDetailsFragment }
                        ?.let { navigate(R.id.settingsFragment) }
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun updateCoins(coins: Int) {
        // -1 is shown as 0; every other value, negatives included, goes through unchanged.
        // Example: -1 fills the coins placeholder with 0, and 25 with 25.
        val coinDisplay = if (coins == -1) 0 else coins
        requireView().findViewById<MaterialButton>(R.id.button_coins).text =
            String.format(getString(R.string.coins_placeholder), coinDisplay)
    }

    /**
     * Skips the dialog when there is no context, when the activity is missing or finishing, or
     * when another destination is current. Once the dialog is open it becomes the current
     * destination, so repeated events do not stack a second dialog.
     */
    private fun showSilentModeDialog() {
        if (context == null) return
        if (activity == null || activity?.isFinishing == true) return
        if (controller.currentDestination?.id != R.id.listenDetailsFragment) return
        controller.navigate(R.id.silentModeDialog)
    }

    companion object
}
