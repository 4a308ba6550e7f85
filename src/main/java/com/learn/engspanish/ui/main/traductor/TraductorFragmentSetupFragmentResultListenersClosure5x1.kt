/*
 * Applies a result bundle to the translator screen. It reads the source and target locale codes
 * and texts, fills both language spinners with names in the device language, sets the direction
 * labels and stored language preferences, and then shows the translated result. The work runs as a
 * suspend function object after a 200 ms pause. Views come from the fragment's cached views,
 * mostly through safe casts, so absent views are skipped. The fragment's text watcher flag is set
 * to paused near the end, kept that way for 500 ms, and then cleared.
 */
package com.learn.engspanish.ui.main.traductor

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.styles.ViewIds
import com.learn.engspanish.R
import com.learn.engspanish.ui.MainWrapperActivity
import com.learn.engspanish.ui.nicespinner.NiceSpinner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import languages.LanguageNames
import timber.log.Timber
import utils.ToastHelper

/**
 * Implements a suspend function type taking a scope, so an instance can be passed directly as a
 * coroutine block.
 */
internal class TraductorFragmentSetupFragmentResultListenersClosure5x1(
    private val bundle: Bundle,
    private val fragment: TraductorFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A cancellation during this delay or the later one throws inside this try, so it is
            // logged and ends the call.
            delay(200)

            val sourceLang = bundle.getString("source_locale")
            val targetLang = bundle.getString("translated_locale")
            // With no context (a detached fragment), the locale and language code are null, so the
            // English lists and the else branch below are used.
            val currentLocale = fragment.context?.let { ToastHelper.currentLocale(it) }
            val languageCode = currentLocale?.language
            val arraySpinner: MutableList<String> = java.util.ArrayList()
            val arraySpinnerExtra: MutableList<String> = java.util.ArrayList()
            if (languageCode == "es") {
                arraySpinner.addAll(LanguageNames.namesForSpanish())
                arraySpinnerExtra.addAll(LanguageNames.namesForSpanish())
            } else {
                arraySpinner.addAll(LanguageNames.namesForEnglish())
                arraySpinnerExtra.addAll(LanguageNames.namesForEnglish())
            }
            val adapter: ArrayAdapter<String> =
                ArrayAdapter<String>(fragment.requireContext(), android.R.layout.simple_spinner_item, arraySpinner)
            val adapterExtra: ArrayAdapter<String> =
                ArrayAdapter<String>(fragment.requireContext(), android.R.layout.simple_spinner_item, arraySpinnerExtra)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            adapterExtra.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // Any code other than "en", including "es" and null, attaches the second list and uses
            // the second default selection.
            if (languageCode == "en") {
                (fragment.getCachedView(ViewIds.sourceSpinner) as NiceSpinner?)?.attachDataSource(arraySpinner)
                (fragment.getCachedView(ViewIds.targetSpinner) as NiceSpinner?)?.attachDataSource(arraySpinner)
                // Launched as a separate coroutine in the fragment's lifecycle scope, so the
                // default selection runs independently of this block.
                fragment.lifecycleScope.launch {
                    spinnerDefaultFirst(fragment)
                }
            } else {
                (fragment.getCachedView(ViewIds.sourceSpinner) as NiceSpinner?)?.attachDataSource(arraySpinnerExtra)
                (fragment.getCachedView(ViewIds.targetSpinner) as NiceSpinner?)?.attachDataSource(arraySpinnerExtra)
                // Ends with the source spinner at index 1 and the target at index 0, 10 ms after
                // launch.
                fragment.lifecycleScope.launch {
                    spinnerDefaultSecond(fragment)
                }
            }

            val englishName = fragment.getString(R.string.english)
            val spanishName = fragment.getString(R.string.spanish)

            // These casts are not safe casts, so a missing label view throws and lands in the
            // catch. For example, "ES" gives Spanish to English, while "en" or null gives English
            // to Spanish.
            if ("es".equals(sourceLang, ignoreCase = true)) {
                (fragment.getCachedView(ViewIds.sourceLanguageLabel) as TextView).text = spanishName
                (fragment.getCachedView(ViewIds.targetLanguageLabel) as TextView).text = englishName
            } else {
                (fragment.getCachedView(ViewIds.sourceLanguageLabel) as TextView).text = englishName
                (fragment.getCachedView(ViewIds.targetLanguageLabel) as TextView).text = spanishName
            }

            // The preferences are rewritten only when they differ from the incoming source. Codes
            // other than en or es leave both preferences unchanged.
            if (!fragment.languagePref.getFirstLanguage().equals(sourceLang, ignoreCase = true)) {
                // Update the source and target languages
                if ("EN".equals(sourceLang, ignoreCase = true)) {
                    fragment.languagePref.setFirstLanguage("en")
                    fragment.languagePref.setSecondLanguage("es")
                } else if ("ES".equals(sourceLang, ignoreCase = true)) {
                    fragment.languagePref.setFirstLanguage("es")
                    fragment.languagePref.setSecondLanguage("en")
                }
            }

            // Holds the incoming texts in TraductorFragment's shared fields; a missing key stores
            // null.
            TraductorFragment.pendingInputText = bundle.getString("source_text")
            TraductorFragment.pendingTranslation = bundle.getString("translated_text")

            // Falls back to an empty string when the bundle has no translated text.
            MainWrapperActivity.Companion.storedString = bundle.getString("translated_text") ?: ""
            (fragment.getCachedView(ViewIds.sourceEditText) as EditText?)?.setText(bundle.getString("source_text"))
            TraductorFragment.updateInputTextSizeOf(fragment, bundle.getString("source_text") ?: "")
            (fragment.getCachedView(ViewIds.resultLayout) as LinearLayout?)?.visibility = View.VISIBLE
            (fragment.getCachedView(ViewIds.resultControlsLayout) as LinearLayout?)?.visibility = View.VISIBLE
            (fragment.getCachedView(ViewIds.resultLabel) as TextView?)?.visibility = View.VISIBLE
            (fragment.getCachedView(ViewIds.resultContainer) as FrameLayout?)?.visibility = View.VISIBLE
            TraductorFragment.setTranslatedWordOf(fragment, bundle.getString("translated_text") ?: "")
            TraductorFragment.getTranslatorViewModelOf(fragment).checkInputInFavorites(bundle.getString("source_text"))
            // Stays paused through the 500 ms delay below and is cleared in the second try.
            fragment.textWatcherPaused = true
            (fragment.getCachedView(ViewIds.loadingLayout) as LinearLayout?)?.visibility = View.INVISIBLE
            (fragment.getCachedView(ViewIds.loadingLayout) as LinearLayout?)?.clearAnimation()
            (fragment.getCachedView(ViewIds.resultFooterLayout) as LinearLayout?)?.visibility = View.VISIBLE

            delay(500)
        } catch (e: Exception) {
            Timber.d(e)
            return
        }

        // Kept in its own try, so a failure while clearing the flag is only logged.
        try {
            fragment.textWatcherPaused = false
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
