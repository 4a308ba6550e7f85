/*
 * Runs the translate screen's text translation and exposes each outcome as LiveData: translate
 * posts loading, then either a result or an error message into resultData. Each request checks the
 * source language by detection, then tries the primary call and, on failure, the fallback call;
 * only the fallback's error picks the message. A successful call also takes its cost from the
 * stored coin balance for users without a subscription. Favorites and history writes run on the IO
 * dispatcher, and favorite lookups post their answer into favoriteData. The online or offline mode
 * is read from config at construction and written back on each change.
 */
package com.learn.engspanish.ui.main.traductor

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.learn.engspanish.R
import com.learn.engspanish.data.Resource
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.domain.offline.TranslationProvider
import com.learn.engspanish.domain.persistance.ConfigSharedPref
import com.learn.engspanish.domain.persistance.SaveUseCase
import com.learn.engspanish.models.DownloadState
import com.learn.engspanish.models.TranslationMode
import com.learn.engspanish.models.exceptions.WrongLanguageException
import com.learn.engspanish.translator.api.Language
import com.learn.engspanish.translator.api.TranslationException
import com.learn.engspanish.ui.BaseLogViewModel
import com.learn.subscription.SubscriptionRepository
import app.common.PreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import com.learn.engspanish.data.toResource
import timber.log.Timber
import translation.TranslationResult
import translation.TranslationService
import java.util.Locale
import java.util.regex.Pattern

class TranslatorViewModel(
    logEventUseCase: LogEventUseCase,
    internal val context: Context,
    private var translator: TranslationProvider,
    private var configSharedPref: ConfigSharedPref,
    internal val saveUseCase: SaveUseCase,
    private val subscriptionRepository: SubscriptionRepository,
    private val textTranslator: TranslationService
) : BaseLogViewModel(logEventUseCase) {
    /**
     * Starts as OFFLINE only until init replaces it with the mode stored in config.
     */
    private var translationMode = TranslationMode.OFFLINE
    private val digitRegex = ".*[0-9].*"
    private val digitPattern = Pattern.compile(".*[0-9].*")

    /**
     * Holds the coin balance and the first-translation flag that translate reads and updates.
     */
    val prefs: PreferencesManager by lazy {
        PreferencesManager.getInstance(context)
    }

    /**
     * Kept internal and mutable so the favorites code can post to it, while screens read it
     * through getFavorite.
     */
    internal val favoriteData = MutableLiveData<Boolean>()
    private val favoriteLiveData: LiveData<Boolean> = favoriteData

    internal val inputTextData = MutableLiveData<String>()
    private val inputTextLiveData: LiveData<String> = inputTextData

    private val modeData = MutableLiveData<TranslationMode>()
    private val modeLiveData: LiveData<TranslationMode> = modeData

    private val resultData = MutableLiveData<Resource<TranslationResult>>()
    private val resultLiveData: LiveData<Resource<TranslationResult>> = resultData

    /**
     * Config value 1 means ONLINE and any other value means OFFLINE, matching the 1 and 0 that
     * setTranslationMode writes.
     */
    init {
        translationMode = if (configSharedPref.getTranslationMode() == 1) TranslationMode.ONLINE
        else TranslationMode.OFFLINE
        modeData.postValue(translationMode)
    }

    private fun logTranslationFeatureOnce(text: String) {
        // The flag is saved before logging, so the event is sent once per stored preferences, not
        // once per session.
        if (!prefs.firstTranslationSent) {
            prefs.firstTranslationSent = true
            logEvent("features_user_translation")
        }
    }

    fun toggleFavorites(
        text: String, translation: String, sourceLangType: Int,
        targetLangType: Int
    ) {
        // Runs the given block on the IO dispatcher, handing it this view model and the entry's
        // text, translation and language types.
        viewModelScope.launch {
            withContext(
                Dispatchers.IO,
                TranslatorViewModelToggleFavoritesClosure1x1(
                    this@TranslatorViewModel, text, translation, sourceLangType, targetLangType
                )
            )
        }
    }

    fun translate(text: String, sourceLanguage: String, targetLanguage: String, cost: Int) {
        viewModelScope.launch {
            // Screens see loading first; each path below replaces it with a result or an error,
            // except when a language code is not recognised and the coroutine throws.
            resultData.value = Resource.loading()
            logTranslationFeatureOnce(text)

            // Only the codes "en" and "es" are mapped to a language.
            val sourceLang: Language = when (sourceLanguage) {
                "en" -> Language.English
                "es" -> Language.Spanish
                else -> {
                    throw IllegalArgumentException("Unknown source language: $sourceLanguage")
                }
            }

            // Language detection is only applied to inputs of two or more words
            val words = text.split(" ")
            if (words.size >= 2) {
                val detectedLanguages = textTranslator.detectLanguages(text)
                // A null detection result compares as not false, so a failed detection lets
                // translation go on; only a detected list that lacks the source language stops it,
                // e.g. "hola amigo" sent with source "en".
                if (detectedLanguages.getOrNull()?.contains(sourceLang) == false) {
                    val exception = WrongLanguageException("The input text can't be recognized correctly")
                    resultData.value = Resource.error(exception)
                    return@launch
                }
            }

            val targetLang: Language = when (targetLanguage) {
                "en" -> Language.English
                "es" -> Language.Spanish
                else -> {
                    throw IllegalArgumentException("Unknown target language: $targetLanguage")
                }
            }
            // Input is lowercased with the root locale so the result does not depend on the device
            // language.
            val textInput = text.lowercase(Locale.ROOT)
            val translatedText: Result<TranslationResult> =
                textTranslator.translate(sourceLang, targetLang, textInput)

            if (translatedText.isSuccess) {
                // Coins are charged only after a successful call, e.g. balance 10 and cost 3 leave
                // 7; subscribers are never charged.
                if (!isSubscribed()) prefs.appCoins = prefs.appCoins - cost
                resultData.value = translatedText.toResource()
            } else {
                // Second attempt through the fallback translation call
                val retryTranslatedText: Result<TranslationResult> =
                    textTranslator.translateFallback(sourceLang, targetLang, textInput)
                if (retryTranslatedText.isSuccess) {
                    if (!isSubscribed()) prefs.appCoins = prefs.appCoins - cost
                    resultData.value = retryTranslatedText.toResource()
                } else {
                    // The first attempt's error is dropped; only the fallback's error decides
                    // which message is shown.
                    val error = retryTranslatedText.exceptionOrNull()
                    if (error is TranslationException) {
                        when (error.code) {
                            // Codes 523, 600 and 601 show the connection message, and 602 shows
                            // the unknown-error message.
                            523 -> {
                                resultData.value = Resource.error(
                                    context.getString(R.string.translation_connection_error_message)
                                )
                            }
                            600, 601 -> {
                                resultData.value = Resource.error(
                                    context.getString(R.string.translation_connection_error_message)
                                )
                            }
                            602 -> {
                                resultData.value = Resource.error(
                                    context.getString(R.string.translation_unknown_error_message)
                                )
                            }
                            else -> {
                                // Any other code passes the failed Result through toResource, so
                                // that code's own error reaches the screen.
                                resultData.value = retryTranslatedText.toResource()
                            }
                        }
                    } else {
                        resultData.value = Resource.error(
                            context.getString(R.string.translation_unknown_error_message)
                        )
                    }
                }
            }
        }
    }

    fun setTranslationMode(mode: TranslationMode) {
        // The mode is kept in memory and saved as 1 for ONLINE and 0 otherwise.
        translationMode = mode
        if (translationMode == TranslationMode.ONLINE) {
            configSharedPref.setTranslationMode(1)
        } else {
            configSharedPref.setTranslationMode(0)
        }
    }

    fun addToHistory(text: String, dest: String, sourceLangType: Int, targetLangType: Int) {
        // Failures are only logged, so a failed history write gives the caller no sign.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                saveUseCase.addToHistory(text, dest, sourceLangType, targetLangType)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    fun checkInputInFavorites(text: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Null or blank input is never a favorite and posts false without loading the
                // list.
                if (text.isNullOrBlank()) {
                    favoriteData.postValue(false)
                    return@launch
                }
                val wordsList = saveUseCase.getAllFavorites()
                // Matching is a case-insensitive substring test on the word or the translation, so
                // "cat" matches a saved "Category"; a null translation checks only the word.
                val favorites = wordsList.filter {
                    it.translation?.contains(
                        text,
                        ignoreCase = true
                    ) == true || it.word.contains(text, ignoreCase = true)
                }
                favoriteData.postValue(favorites.isNotEmpty())
            } catch (e: Exception) {
                // On an exception nothing is posted, so observers keep the previous value.
                Timber.d(e)
            }
        }
    }

    fun isOfflineAvailable() = translator.isDownloading

    fun isSubscribed() = subscriptionRepository.isSubscribed()

    /**
     * Exposes the provider's download progress as a Flow for the screen to collect.
     */
    fun getDownloadState(): Flow<DownloadState> {
        return translator.downloadState
    }

    fun getFavorite(): LiveData<Boolean> = favoriteLiveData

    fun getInputText(): LiveData<String> = inputTextLiveData

    /**
     * Screens observe this to get the loading, success and error states that translate posts.
     */
    fun getResult(): LiveData<Resource<TranslationResult>> = resultLiveData

    companion object
}
