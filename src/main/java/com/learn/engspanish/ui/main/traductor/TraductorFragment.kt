/*
 * Runs the translator screen. Text arrives from the keyboard, speech recognition, the camera or
 * fragment results from other screens, and translateIfNetwork checks network and coins before
 * asking TranslatorViewModel. The result observer acts only on a request this fragment made,
 * tracked in requestedText. It then shows the translation and records it in history. The
 * companion's pendingInputText and pendingTranslation carry the text across view recreation, and
 * the textRestored flag keeps text set by code from counting as new typing. Languages live in
 * LanguageSharedPref, with spinner position 0 meaning English and 1 meaning Spanish.
 */
package com.learn.engspanish.ui.main.traductor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.common.ConnectivityChecker
import app.common.DebouncedClickListener
import app.styles.ViewIds
import app.tracking.Tracker
import com.google.android.material.button.MaterialButton
import com.learn.engspanish.R
import com.learn.engspanish.data.Status
import com.learn.engspanish.domain.persistance.LanguageSharedPref
import com.learn.engspanish.models.exceptions.WrongLanguageException
import com.learn.engspanish.ui.TTSViewModel
import com.learn.engspanish.ui.camera.CameraActivity
import com.learn.engspanish.ui.nicespinner.NiceSpinner
import com.learn.subscription.SubscriptionRepository
import dagger.hilt.android.AndroidEntryPoint
import helpers.OfflineDownloadHelper
import helpers.SpeechRecognizerHelper
import helpers.TranslationCache
import javax.inject.Inject
import kotlinx.coroutines.launch
import languages.LanguageNames
import utils.ToastHelper

/** The start screen: types, speaks or photographs a text in one language and shows it in the other. */
@AndroidEntryPoint
class TraductorFragment : Hilt_TraductorFragment() {

    /**
     * Hilt fills these fields when the fragment is attached, so they can be used from then on.
     */
    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var languagePref: LanguageSharedPref

    @Inject
    lateinit var translationCache: TranslationCache

    @Inject
    lateinit var offlineDownloadHelper: OfflineDownloadHelper

    @Inject
    lateinit var speechRecognizerHelper: SpeechRecognizerHelper

    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * Scoped to this fragment instance, so both view models survive its view being destroyed and
     * recreated.
     */
    private val translatorViewModel: TranslatorViewModel by viewModels()
    private val ttsViewModel: TTSViewModel by viewModels()

    /**
     * While true, the text watcher only updates the placeholder. It does not resize the text,
     * store it or hide the result.
     */
    var textWatcherPaused = false
    /**
     * True only while this class sets the field text itself, so that the watcher keeps
     * pendingTranslation and the visible result.
     */
    private var textRestored = false

    // The text of the translation asked for last, saved to history once its result arrives
    private var requestedText: String? = null

    /**
     * Looks the view up again on each call, and returns null once the view is gone.
     */
    fun getCachedView(id: Int): View? = view?.findViewById(id)

    fun findCachedViewById(id: Int): View? = getCachedView(id)

    fun setTextRestored(restored: Boolean) {
        textRestored = restored
    }

    fun showGetCoinsDialog() = navigateToCoinsDialog()

    // Coins are earned by watching ads, which needs the network
    fun canShowCoins(context: Context): Boolean = ConnectivityChecker.isConnected(context)

    /**
     * These getters resolve on every access through requireView, so they throw if called while the
     * fragment has no view.
     */
    private val sourceEditText get() = requireView().findViewById<EditText>(ViewIds.sourceEditText)
    private val resultText get() = requireView().findViewById<TextView>(ViewIds.resultLabel)
    /**
     * A stored first language of "es" gives source 1 and target 0. Any other value, including
     * none, gives source 0 and target 1.
     */
    private fun sourcePosition() = if (languagePref.getFirstLanguage() == "es") 1 else 0
    private fun targetPosition() = 1 - sourcePosition()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fr_traductor, container, false)

    /**
     * restorePendingText runs last, after the text watcher and the observers exist. Its setText
     * then goes through the watcher with textRestored set, which updates the placeholder but keeps
     * the restored translation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSpinners()
        updateLanguageLabels()
        initCallbacks()
        setupFragmentResultListeners()
        observeViewModels()
        restorePendingText()
        // Bound to the view lifecycle, so the callback is dropped with the view. Back opens the
        // exit screen instead of popping this one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_traductorFragment_to_exitFragment)
        }
    }

    /**
     * The stored speed maps 0 to 0.6, 1 to 1.0 and 2 to 1.2, and any other value to 0.9.
     */
    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("Translator", "TraductorFragment")
        // The speech speed may have been changed in Settings while this screen was away
        ttsViewModel.setSpeechRate(when (prefs.selectedSpeed) { 0 -> 0.6f; 1 -> 1.0f; 2 -> 1.2f; else -> 0.9f })
    }

    /**
     * A negative balance is shown as 0. The nullable cast turns a missing view into a no-op.
     */
    override fun updateCoins(coins: Int) {
        (getCachedView(ViewIds.buttonCoins) as MaterialButton?)?.text = maxOf(coins, 0).toString()
    }

    private fun getLanguageName(position: Int): String =
        getString(if (position == 0) R.string.english else R.string.spanish)

    private fun initSpinners() {
        // The spinner entries follow the app's locale, not the chosen translation languages.
        val names = if (ToastHelper.currentLocale(requireContext()).language == "es") LanguageNames.namesForSpanish()
        else LanguageNames.namesForEnglish()
        val source = getCachedView(ViewIds.sourceSpinner) as NiceSpinner
        val target = getCachedView(ViewIds.targetSpinner) as NiceSpinner
        source.attachDataSource(names)
        target.attachDataSource(names)
        source.setSelectedIndex(sourcePosition())
        target.setSelectedIndex(targetPosition())
        // The picked source position decides both languages; setLanguages makes the target the
        // other one.
        source.setOnSpinnerItemSelectedListener { position ->
            setLanguages(position)
            (getCachedView(ViewIds.sourceLanguageLabel) as TextView).text = getLanguageName(position)
            viewLifecycleOwner.lifecycleScope.launch(block = TraductorFragmentInitSpinnersClosure3x1(position, this))
        }
        // The source becomes the opposite of the pick. For example, picking English (0) as target
        // stores Spanish as the first language.
        target.setOnSpinnerItemSelectedListener { position ->
            setLanguages(1 - position)
            (getCachedView(ViewIds.targetLanguageLabel) as TextView).text = getLanguageName(position)
            viewLifecycleOwner.lifecycleScope.launch(block = TraductorFragmentInitSpinnersClosure4x1(position, this))
        }
    }

    /**
     * Always stores the two languages as opposites: position 0 gives en then es, and position 1
     * gives es then en.
     */
    private fun setLanguages(sourcePosition: Int) {
        languagePref.setFirstLanguage(if (sourcePosition == 0) "en" else "es")
        languagePref.setSecondLanguage(if (sourcePosition == 0) "es" else "en")
    }

    private fun updateLanguageLabels() {
        (getCachedView(ViewIds.sourceLanguageLabel) as TextView?)?.text = getLanguageName(sourcePosition())
        (getCachedView(ViewIds.targetLanguageLabel) as TextView?)?.text = getLanguageName(targetPosition())
    }

    /**
     * Example: 60 characters stay at 24f, 100 give 20f and 151 give 16f, because both bounds are
     * strict.
     */
    private fun updateInputTextSize(text: String) {
        sourceEditText.textSize = when {
            text.length > 150 -> 16f
            text.length > 60 -> 20f
            else -> 24f
        }
    }

    private fun onClick(id: Int, action: (View) -> Unit) {
        requireView().findViewById<View>(id).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) = action(v)
        })
    }

    private fun initCallbacks() {
        viewLifecycleOwner.lifecycleScope.launch(block = TraductorFragmentInitCallbacksClosure3x1(this))
        onClick(ViewIds.buttonCoins) { TraductorFragmentInitCallbacksDoClickClosure1x1(this).invoke() }
        onClick(ViewIds.buttonManageSubscription) { navigateToManageSubscription() }
        onClick(ViewIds.actionFramePrimary) {
            // The frame is disabled at once, so a second tap cannot start a second recognition.
            it.isEnabled = false
            viewLifecycleOwner.lifecycleScope.launch(block = TraductorFragmentInitCallbacksClosure7x1(this))
            startVoiceInput()
        }
        onClick(ViewIds.actionFrameSecondary) {
            it.isEnabled = false
            viewLifecycleOwner.lifecycleScope.launch(block = TraductorFragmentInitCallbacksClosure8x1(this))
            // The camera's answer comes back through onActivityResult, in its non-speech branch.
            startActivityForResult(Intent(requireContext(), CameraActivity::class.java), CAMERA_REQUEST_CODE)
        }
        onClick(R.id.swapButton) { swapWords() }
        onClick(R.id.clearButton) { sourceEditText.setText("") }
        // Typed text is checked against TEXT_COST coins for users without a subscription.
        onClick(ViewIds.translatorButton) { translateIfNetwork(TEXT_COST) }
        onClick(R.id.speakSourceButton) {
            // Blank text is not spoken. Source text is spoken in the first language and the result
            // in the second.
            sourceEditText.text.toString().takeIf { it.isNotBlank() }
                ?.let { ttsViewModel.speak(it, languagePref.getFirstLanguage()) }
        }
        onClick(R.id.speakResultButton) {
            resultText.text.toString().takeIf { it.isNotBlank() }
                ?.let { ttsViewModel.speak(it, languagePref.getSecondLanguage()) }
        }
        // The source is trimmed but the result is passed as shown.
        onClick(R.id.favoriteButton) {
            translatorViewModel.toggleFavorites(
                sourceEditText.text.toString().trim(), resultText.text.toString(), sourcePosition(), targetPosition()
            )
        }
        // Returns true only for Done, so other IME actions keep their default handling.
        sourceEditText.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) translateIfNetwork(TEXT_COST) }
        }
        // The placeholder is updated for every change, including restored text. Any change typed
        // by the user stores the new input, drops the saved translation and hides the result, so
        // an old translation never sits beside changed text.
        sourceEditText.doAfterTextChanged { editable ->
            val text = editable?.toString().orEmpty()
            getCachedView(ViewIds.textPlaceholder)?.visibility = if (text.isEmpty()) View.VISIBLE else View.INVISIBLE
            if (textWatcherPaused || textRestored) return@doAfterTextChanged
            updateInputTextSize(text)
            pendingInputText = text
            pendingTranslation = null
            getCachedView(ViewIds.resultLayout)?.visibility = View.INVISIBLE
        }
        requireView().findViewById<Toolbar>(ViewIds.toolbar).apply {
            inflateMenu(R.menu.menu_translator)
            // Returning false for an unknown item leaves it to default menu handling.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_history -> findNavController().navigate(R.id.action_traductorFragment_to_historyFragment)
                    R.id.action_favorites -> findNavController().navigate(R.id.action_traductorFragment_to_favoritesFragment)
                    R.id.action_settings -> findNavController().navigate(R.id.action_traductorFragment_to_settingsFragment)
                    else -> return@setOnMenuItemClickListener false
                }
                true
            }
        }
    }

    private fun setupFragmentResultListeners() {
        // The first two listeners sit on the activity's fragment manager, so results set there
        // reach this screen. They are tied to the view lifecycle.
        val activityFragmentManager = requireActivity().supportFragmentManager
        activityFragmentManager.setFragmentResultListener("input_text_update", viewLifecycleOwner) { _, bundle ->
            viewLifecycleOwner.lifecycleScope.launch(block = TraductorFragmentSetupFragmentResultListenersClosure5x1(bundle, this))
        }
        activityFragmentManager.setFragmentResultListener("recognized_text_update", viewLifecycleOwner) { _, bundle ->
            viewLifecycleOwner.lifecycleScope.launch(block = TraductorFragmentSetupFragmentResultListenersClosure4x1(bundle, this))
        }
        // A missing text becomes "", which translateIfNetwork then ignores.
        setFragmentResultListener("voice_input_selected") { _, bundle -> onVoiceInput(bundle.getString("text").orEmpty()) }
        // Falls back to the first language when no locale is passed.
        setFragmentResultListener("request_key_prompt_speech_input") { _, bundle ->
            startSpeechRecognition(bundle.getString("key_locale") ?: languagePref.getFirstLanguage())
        }
    }

    private fun observeViewModels() {
        translatorViewModel.getResult().observe(viewLifecycleOwner) { resource ->
            getCachedView(ViewIds.loadingLayout)?.visibility =
                if (resource.status == Status.Loading) View.VISIBLE else View.GONE
            // A result shown before (delivered again to a new view) is restored from pendingTranslation instead
            val asked = requestedText ?: return@observe
            // While loading, requestedText is kept so the final result can still be matched to it.
            if (resource.status == Status.Loading) return@observe
            // Cleared before use, so a value delivered again does not save the same translation
            // twice.
            requestedText = null
            if (resource.status == Status.Success) {
                val translation = resource.data?.text.orEmpty()
                setTranslatedWord(translation)
                // History gets the text that was asked for, not whatever the field holds now.
                translatorViewModel.addToHistory(asked, translation, sourcePosition(), targetPosition())
                translatorViewModel.checkInputInFavorites(asked)
                // The balance is refreshed because translate was passed a cost.
                updateCoins(prefs.appCoins)
            } else {
                val error = resource.exception
                // A wrong-language error gets its own message; any other error shows its message,
                // or an empty toast if it has none.
                showToast(if (error is WrongLanguageException) getString(R.string.translator_wrong_language) else error?.message.orEmpty())
            }
        }
        translatorViewModel.getFavorite().observe(viewLifecycleOwner) { favorite ->
            (getCachedView(R.id.favoriteButton) as TextView).setText(
                if (favorite) R.string.translator_favorited else R.string.translator_favorite
            )
        }
        translatorViewModel.getInputText().observe(viewLifecycleOwner) { showToast(it) }
        ttsViewModel.errors.observe(viewLifecycleOwner) { showSilentModeDialog(TraductorFragmentOnViewCreatedClosure5x1(this)) }
        ttsViewModel.speechStates.observe(viewLifecycleOwner) { showSilentModeDialog(TraductorFragmentOnViewCreatedClosure8x1(this)) }
    }

    private fun showSilentModeDialog(onPlay: () -> Unit) {
        findNavController().navigate(R.id.action_traductorFragment_to_silentModeDialog)
        // Registering again under the same key replaces the earlier listener, so only the latest
        // onPlay runs.
        setFragmentResultListener("play_after_silent_dialog") { _, bundle -> if (bundle.getBoolean("play")) onPlay() }
    }

    private fun restorePendingText() {
        // Does nothing when no input was saved. An empty saved translation is not shown.
        val input = pendingInputText ?: return
        textRestored = true
        sourceEditText.setText(input)
        updateInputTextSize(input)
        pendingTranslation?.takeIf { it.isNotEmpty() }?.let { setTranslatedWord(it) }
        textRestored = false
    }

    private fun setTranslatedWord(translation: String) {
        // Saved as well as shown, so restorePendingText can put it back after the view is
        // recreated.
        pendingTranslation = translation
        resultText.text = translation
        getCachedView(ViewIds.resultLayout)?.visibility = View.VISIBLE
    }

    /**
     * Checks run in order: empty text returns silently, no network opens the internet dialog, and
     * a non-subscriber with fewer coins than cost gets the no-coins dialog. Example: 0 coins
     * against a cost of 1 opens that dialog, while a subscriber skips the coin check.
     */
    private fun translateIfNetwork(cost: Int) {
        val text = sourceEditText.text.toString().trim()
        if (text.isEmpty()) return
        if (!ConnectivityChecker.isConnected(context)) {
            findNavController().navigate(R.id.action_traductorFragment_to_turnOnInternetDialog)
            return
        }
        if (!translatorViewModel.isSubscribed() && prefs.appCoins < cost) {
            findNavController().navigate(R.id.action_traductorFragment_to_noCoinsDialog)
            return
        }
        // Set just before the request, so the result observer accepts the answer.
        requestedText = text
        translatorViewModel.translate(text, languagePref.getFirstLanguage(), languagePref.getSecondLanguage(), cost)
    }

    private fun swapWords() {
        val source = sourceEditText.text.toString()
        val translation = resultText.text.toString()
        // Read before the languages change, because the checks below depend on the old state.
        val hasResult = getCachedView(ViewIds.resultLayout)?.visibility == View.VISIBLE
        setLanguages(targetPosition())
        (getCachedView(ViewIds.sourceSpinner) as NiceSpinner).setSelectedIndex(sourcePosition())
        (getCachedView(ViewIds.targetSpinner) as NiceSpinner).setSelectedIndex(targetPosition())
        updateLanguageLabels()
        // The languages always swap. The texts swap only when a result is visible and not empty,
        // for example "hello"/"hola" becomes "hola"/"hello", and no new request is made.
        if (!hasResult || translation.isEmpty()) return
        textRestored = true
        sourceEditText.setText(translation)
        updateInputTextSize(translation)
        // Stored here directly because the watcher skips restored text.
        pendingInputText = translation
        setTranslatedWord(source)
        viewLifecycleOwner.lifecycleScope.launch(block = TraductorFragmentSwapWordsClosure1x1(this))
    }

    private fun startVoiceInput() {
        if (!ConnectivityChecker.isConnected(context)) {
            findNavController().navigate(R.id.action_traductorFragment_to_turnOnInternetDialog)
            return
        }
        // Only reached when the device is connected.
        startSpeechRecognition(languagePref.getFirstLanguage())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == SPEECH_REQUEST_CODE) {
            val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).orEmpty()
            // A single result is used directly, several go to a chooser dialog as an array, and
            // none does nothing.
            when {
                results.size == 1 -> onVoiceInput(results[0])
                results.size > 1 -> findNavController().navigate(
                    R.id.action_traductorFragment_to_selectVoiceInputDialog,
                    bundleOf("input" to results.toTypedArray())
                )
            }
        } else {
            // Every request code other than the speech one, including CAMERA_REQUEST_CODE, ends up
            // here.
            lifecycleScope.launch(block = TraductorFragmentOnActivityResultClosure(data, this))
        }
    }

    private fun onVoiceInput(text: String) {
        // setText runs the watcher, which stores the text as pending input before the translation
        // is asked for.
        sourceEditText.setText(text)
        translateIfNetwork(TEXT_COST)
    }

    companion object {
        private const val TEXT_COST = 1
        private const val SPEECH_REQUEST_CODE = 100
        private const val CAMERA_REQUEST_CODE = 101

        // The input and its translation, kept while the screen is away (history, camera, voice ...)
        var pendingInputText: String? = null
        /**
         * Held in the companion, these live as long as the process rather than the fragment, so a
         * new fragment instance also sees them.
         */
        var pendingTranslation: String? = null

        /**
         * These helpers give code outside the class access to private members.
         */
        fun initSpinnersOf(fragment: TraductorFragment) = fragment.initSpinners()
        fun updateLanguageLabelsOf(fragment: TraductorFragment) = fragment.updateLanguageLabels()
        fun updateInputTextSizeOf(fragment: TraductorFragment, text: String) = fragment.updateInputTextSize(text)
        fun translateIfNetworkOf(fragment: TraductorFragment, cost: Int) = fragment.translateIfNetwork(cost)
        fun getTtsViewModelOf(fragment: TraductorFragment) = fragment.ttsViewModel
        fun getTranslatorViewModelOf(fragment: TraductorFragment) = fragment.translatorViewModel
        fun getLanguageNameOf(fragment: TraductorFragment, position: Int) = fragment.getLanguageName(position)
        fun setTranslatedWordOf(fragment: TraductorFragment, translation: String) = fragment.setTranslatedWord(translation)
    }
}
