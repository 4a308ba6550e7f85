/*
 * Drives text-to-speech through two TextToSpeech engines, one set to English and one to Spanish,
 * which are built on a GlobalScope coroutine at construction and marked ready by their init
 * callbacks. speak runs the request through silent-mode, audio-blocked and speed-choice checks,
 * then picks an engine either from the language that identifyLanguage detected with ML Kit or from
 * the requested locale. The detected route works only when identifyLanguage was called earlier
 * with the same text. Both progress listeners report utterance start and stop through a state
 * event, while errors and speed prompts go out on separate one-shot events.
 */
package com.learn.engspanish.ui

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions
import com.google.mlkit.nl.languageid.LanguageIdentifier
import com.learn.engspanish.R
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.models.TTSState
import com.learn.engspanish.models.TTSStateEvent
import app.common.PreferencesManager
import common.SingleLiveEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2
import utils.ToastHelper
import java.util.Locale

class TTSViewModel
    constructor(
        logEventUseCase: LogEventUseCase,
        private val appContext: Context,
    ) : BaseLogViewModel(logEventUseCase) {
        private var autoSpeak = false

        // Both engines are nullable because they are created asynchronously and creation may
        // throw. Each ready flag turns true only when its onInit callback reports SUCCESS.
        private var englishTts: TextToSpeech? = null
        private var spanishTts: TextToSpeech? = null
        private var englishReady = false
        private var spanishReady = false

        // NONE skips locking. The shown code touches it only inside a viewModelScope coroutine.
        // With a 0.34 threshold, ML Kit returns "und" when no language reaches that confidence.
        private val languageIdentifier by lazy(LazyThreadSafetyMode.NONE) {
            LanguageIdentification.getClient(
                LanguageIdentificationOptions
                    .Builder()
                    .setConfidenceThreshold(0.34f)
                    .build(),
            )
        }

        // Latest non-blank text given to identifyLanguage. speak compares it with its own text
        // before trusting languageCode.
        private var identifyText: String = ""
        private var identifyJob: Job? = null
        // Stays "und" until identification succeeds, and is set back to "und" when an
        // identification fails.
        private var languageCode: String = "und"

        private fun setLanguageCode(code: String) {
            this.languageCode = code
        }

        // Recorded by speak before the silent-mode and speed checks, so replay can repeat a
        // request even if that request was blocked.
        private var currentText: String? = null
        private var currentLocale: String? = null

        // The listeners post from TextToSpeech callback threads, which is why these events use
        // postValue.
        private val stateEvents = SingleLiveEvent<TTSStateEvent>()
        // Plain MutableLiveData, so late observers still get the readiness event. It is posted
        // once both constructors return, which can come before the onInit callbacks, so the ready
        // flags may still be false at that point.
        private val languageEvents = MutableLiveData<TtsReadyEvent>()
        private val errorEvents = SingleLiveEvent<Unit>()
        val errors: LiveData<Unit> = errorEvents
        private val speechEvents = SingleLiveEvent<Unit>()
        val speechStates: LiveData<Unit> = speechEvents

        private val speechRate: Float

        init {
            // The preference maps 0 to 0.6, 1 to 1.0 and 2 to 1.2. Any other value, such as 3,
            // gives 0.9.
            val speed = PreferencesManager.getInstance(appContext).selectedSpeed
            speechRate =
                when (speed) {
                    0 -> 0.6f
                    1 -> 1.0f
                    2 -> 1.2f
                    else -> 0.9f
                }

            // English is constructed before Spanish. Both engines are built off the main thread.
            GlobalScope.launch {
                initEnglishTts()
                initSpanishTts()
                languageEvents.postValue(TtsReadyEvent(""))
            }
        }

        private fun isEnglishReady(): Boolean = englishReady

        private fun isSpanishReady(): Boolean = spanishReady

        private fun initSpanishTts() {
            try {
                spanishTts = TextToSpeech(appContext.applicationContext) { status -> onSpanishInit(status) }
                spanishTts?.setSpeechRate(speechRate)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // ready reflects only the engine's init status. The result of setting the language is not
        // checked, so an unsupported locale still leaves the flag true.
        private fun onSpanishInit(status: Int) {
            if (status == TextToSpeech.SUCCESS) {
                spanishReady = true
                spanishTts?.language = Locale("spa", "ESP")
            } else {
                spanishReady = false
            }
        }

        private fun initEnglishTts() {
            try {
                englishTts = TextToSpeech(appContext.applicationContext) { status -> onEnglishInit(status) }
                englishTts?.setSpeechRate(speechRate)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun onEnglishInit(status: Int) {
            if (status == TextToSpeech.SUCCESS) {
                englishReady = true
                englishTts?.language = Locale.ENGLISH
            } else {
                englishReady = false
            }
        }

        // stop() clears the engine first, so QUEUE_ADD leaves only this utterance queued. The text
        // itself is the utterance id, so state events carry the spoken text. The listener is set
        // again on every call.
        private fun speakWith(
            speech: TextToSpeech?,
            text: String,
            listener: UtteranceProgressListener,
        ) {
            speech?.stop()
            val params = bundleOf(
                TextToSpeech.Engine.KEY_PARAM_STREAM to TextToSpeech.Engine.DEFAULT_STREAM,
                TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID to text,
            )

            speech?.speak(text, TextToSpeech.QUEUE_ADD, params, text)
            speech?.setOnUtteranceProgressListener(listener)
        }

        // True if either engine is speaking.
        fun isSpeaking(): Boolean = englishTts?.isSpeaking == true || spanishTts?.isSpeaking == true

        fun getStateLiveData(): LiveData<TTSStateEvent> {
            return stateEvents
        }

        fun getLanguageLiveData(): LiveData<TtsReadyEvent> {
            return languageEvents
        }

        fun setAutoSpeak(autoSpeak: Boolean) {
            this.autoSpeak = autoSpeak
        }

        // Changes only the current engines. Engines rebuilt later by speak use the rate chosen in
        // init.
        fun setSpeechRate(speechRate: Float) {
            englishTts?.setSpeechRate(speechRate)
            spanishTts?.setSpeechRate(speechRate)
        }

        // An engine that is not ready is shut down and rebuilt right away. Its flag is still false
        // when this call reaches the routing checks, so this call skips that engine. Routing
        // example: after identifyLanguage("hola") resolves to "es", speak("hola", "en",
        // useCurrentLanguage = true) uses the Spanish engine.
        fun speak(
            text: String,
            locale: String,
            forceSpeak: Boolean = false,
            skipSpeedCheck: Boolean = false,
            useCurrentLanguage: Boolean = false,
        ) {
            if (!isEnglishReady()) {
                englishTts?.shutdown()
                initEnglishTts()
            }

            if (!isSpanishReady()) {
                spanishTts?.shutdown()
                initSpanishTts()
            }

            stopAll()

            currentText = text
            currentLocale = locale

            val pref = PreferencesManager.getInstance(appContext)
            // Check if device is in silent mode
            if (ToastHelper.isSilentMode(appContext) && pref.dontShowAgainSilentDialog) {
                ToastHelper.showToast(appContext, R.string.silent_mode_on)
                return
            }

            // Without forceSpeak, silent mode or blocked audio is signalled on errors instead of
            // speaking.
            if ((ToastHelper.isSilentMode(appContext) || ToastHelper.isAudioBlocked(appContext))
                && !forceSpeak
            ) {
                errorEvents.postValue(Unit)
                return
            }

            // Until a speed has been picked, speechStates fires and nothing is spoken. replay
            // skips this check by default.
            if (!pref.ttsDialogSpeedPicked && !skipSpeedCheck) {
                speechEvents.postValue(Unit)
                return
            }

            // Use current language
            if (languageCode == "en" && useCurrentLanguage && identifyText == text) {
                if (isEnglishReady()) {
                    speakWith(englishTts, text, englishListener)
                }
                return
            }

            // Use current language
            if (languageCode == "es" && useCurrentLanguage && identifyText == text) {
                if (isSpanishReady()) {
                    speakWith(spanishTts, text, spanishListener)
                }
                return
            }

            // Use the requested locale
            if (locale == "es" && !useCurrentLanguage) {
                if (isSpanishReady()) {
                    speakWith(spanishTts, text, spanishListener)
                }
                return
            }

            // Fallback for any locale other than "es", and for unmatched identification results.
            if (isEnglishReady()) {
                speakWith(englishTts, text, englishListener)
            }
        }

        // useCurrentLanguage keeps its false default here, so a replay always follows the stored
        // locale.
        fun replay(
            forceSpeak: Boolean = false,
            skipSpeedCheck: Boolean = true,
        ) {
            val text = currentText ?: return
            val locale = currentLocale ?: return
            speak(text, locale, forceSpeak, skipSpeedCheck)
        }

        // Any locale other than "en" stops the Spanish engine.
        fun stopLanguage(locale: String) {
            if (locale == "en") {
                englishTts?.stop()
            } else {
                spanishTts?.stop()
            }
        }

        fun stopAll() {
            englishTts?.stop()
            spanishTts?.stop()
        }

        // Each engine is stopped before shutdown releases it.
        override fun onCleared() {
            super.onCleared()
            // shutdown
            englishTts?.stop()
            englishTts?.shutdown()
            spanishTts?.stop()
            spanishTts?.shutdown()
        }

        // Debounces identification. Each call cancels the pending job, so only text left unchanged
        // for 750 ms gets identified. Blank text is ignored and leaves the earlier result in
        // place. Cancelling after the delay does not stop an ML Kit task that has already started.
        fun identifyLanguage(text: String) {
            if (text.isBlank()) return
            identifyText = text
            identifyJob?.cancel()

            identifyJob =
                viewModelScope.launch {
                    delay(750L)
                    // Reads identifyText when the delay ends, which is the latest text at that
                    // moment.
                    languageIdentifier
                        .identifyLanguage(identifyText)
                        .addOnSuccessListener { languageCode ->
                            setLanguageCode(languageCode)
                        }.addOnFailureListener {
                            setLanguageCode("und")
                        }
                }
        }

        // Only onStart and onStop post state events. onStop fires when stop() interrupts speech.
        // Natural completion in onDone only logs, so observers get no STOP event then.
        private val englishListener =
            object : UtteranceProgressListener() {
                override fun onDone(utteranceId: String?) {
                    Logger2.log("onDone: $utteranceId")
                }

                override fun onError(utteranceId: String?) {
                    Logger2.log("onError: $utteranceId")
                }

                override fun onRangeStart(
                    utteranceId: String?,
                    start: Int,
                    end: Int,
                    frame: Int,
                ) {
                    super.onRangeStart(utteranceId, start, end, frame)
                    Logger2.log("onRangeStart: $utteranceId")
                }

                override fun onStart(utteranceId: String?) {
                    stateEvents.postValue(TTSStateEvent(utteranceId ?: "", TTSState.START))
                }

                override fun onStop(
                    utteranceId: String?,
                    interrupted: Boolean,
                ) {
                    super.onStop(utteranceId, interrupted)
                    Logger2.log("onStop: $utteranceId")
                    stateEvents.postValue(TTSStateEvent(utteranceId ?: "", TTSState.STOP))
                }

                override fun onError(
                    utteranceId: String?,
                    errorCode: Int,
                ) {
                    super.onError(utteranceId, errorCode)
                    Logger2.log("onError: $utteranceId")
                }
            }

        // Behaves the same as the English listener. Only the onDone log call differs, passing a
        // tag.
        private val spanishListener =
            object : UtteranceProgressListener() {
                override fun onDone(utteranceId: String?) {
                    Logger2.log("TTSViewModel", "onDone: $utteranceId")
                }

                override fun onError(utteranceId: String?) {
                    Logger2.log("onError: $utteranceId")
                }

                override fun onRangeStart(
                    utteranceId: String?,
                    start: Int,
                    end: Int,
                    frame: Int,
                ) {
                    super.onRangeStart(utteranceId, start, end, frame)
                    Logger2.log("onRangeStart: $utteranceId")
                }

                override fun onStart(utteranceId: String?) {
                    stateEvents.postValue(TTSStateEvent(utteranceId ?: "", TTSState.START))
                }

                override fun onStop(
                    utteranceId: String?,
                    interrupted: Boolean,
                ) {
                    super.onStop(utteranceId, interrupted)
                    Logger2.log("onStop: $utteranceId")
                    stateEvents.postValue(TTSStateEvent(utteranceId ?: "", TTSState.STOP))
                }

                override fun onError(
                    utteranceId: String?,
                    errorCode: Int,
                ) {
                    super.onError(utteranceId, errorCode)
                    Logger2.log("onError: $utteranceId")
                }
            }
    }
