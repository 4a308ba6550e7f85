package com.learn.engspanish.ui.history

import com.learn.engspanish.models.Word

/**
 * Wraps the fragment as a one-argument function over a Word, so passing in a search result speaks
 * it; invoke only forwards to speakSearchResult.
 */
class HistoryFragmentSearchAdapterClosure2x2(private val fragment: HistoryFragment) : (Word) -> Unit {
    override fun invoke(p1: Word) {
        speakSearchResult(p1)
    }

    fun speakSearchResult(result: Word) {
        // Speaks nothing when the fragment has no context, as happens when it is not attached.
        if (fragment.context == null) return

        // An empty saved language falls back to the device locale below, which applies the same
        // rule.
        if (fragment.prefs.selectedLanguage.isNotEmpty()) {
            // A Spanish-selecting user hears the English side: the word if its source is English,
            // otherwise its translation. For example, source "es" with translation "dog" speaks
            // "dog" as "en".
            if (fragment.prefs.selectedLanguage == "es") {
                if (result.sourceLanguage.equals("en", ignoreCase = true)) {
                    fragment.ttsViewModel.speak(result.word, "en")
                } else {
                    fragment.ttsViewModel.speak(result.translation ?: "", "en")
                }
            } else {
                // Any other selected language hears the Spanish side instead.
                if (result.sourceLanguage.equals("es", ignoreCase = true)) {
                    fragment.ttsViewModel.speak(result.word ?: "", "es")
                } else {
                    fragment.ttsViewModel.speak(result.translation ?: "", "es")
                }
            }
        } else {
            // Resources.getSystem() gives the system configuration rather than the app's own.
            val deviceLang = android.content.res.Resources.getSystem().configuration.locale.language
            if (deviceLang == "es") {
                if (result.sourceLanguage.equals("en", ignoreCase = true)) {
                    fragment.ttsViewModel.speak(result.word, "en")
                } else {
                    fragment.ttsViewModel.speak(result.translation ?: "", "en")
                }
            } else {
                if (result.sourceLanguage.equals("es", ignoreCase = true)) {
                    fragment.ttsViewModel.speak(result.word ?: "", "es")
                } else {
                    fragment.ttsViewModel.speak(result.translation ?: "", "es")
                }
            }
        }
    }
}
