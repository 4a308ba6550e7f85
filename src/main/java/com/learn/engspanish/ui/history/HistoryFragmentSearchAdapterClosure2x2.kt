package com.learn.engspanish.ui.history

import com.learn.engspanish.models.Word

class HistoryFragmentSearchAdapterClosure2x2(private val fragment: HistoryFragment) : (Word) -> Unit {
    override fun invoke(p1: Word) {
        speakSearchResult(p1)
    }

    fun speakSearchResult(result: Word) {
        if (fragment.context == null) return

        if (fragment.prefs.appLanguage.isNotEmpty()) {
            if (fragment.prefs.appLanguage == "es") {
                if (result.sourceLanguage.equals("en", ignoreCase = true)) {
                    fragment.ttsModel.speak(result.word, "en")
                } else {
                    fragment.ttsModel.speak(result.translation ?: "", "en")
                }
            } else {
                if (result.sourceLanguage.equals("es", ignoreCase = true)) {
                    fragment.ttsModel.speak(result.word ?: "", "es")
                } else {
                    fragment.ttsModel.speak(result.translation ?: "", "es")
                }
            }
        } else {
            val deviceLang = android.content.res.Resources.getSystem().configuration.locale.language
            if (deviceLang == "es") {
                if (result.sourceLanguage.equals("en", ignoreCase = true)) {
                    fragment.ttsModel.speak(result.translation ?: "", "en")
                } else {
                    fragment.ttsModel.speak(result.word, "en")
                }
            } else {
                if (result.sourceLanguage.equals("es", ignoreCase = true)) {
                    fragment.ttsModel.speak(result.word ?: "", "es")
                } else {
                    fragment.ttsModel.speak(result.translation ?: "", "es")
                }
            }
        }
    }
}
