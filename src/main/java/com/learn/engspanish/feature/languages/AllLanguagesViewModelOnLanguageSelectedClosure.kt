/*
 * Applies a LanguageChange as a suspend function value that a caller runs in a coroutine scope.
 * The steps run in order: it saves the language through the repository, then writes the language
 * code into the settings, and finally signals the screen. The view model's type decides whether
 * the code is stored as the "from" or the "to" language, and which analytics event is logged.
 */
package com.learn.engspanish.feature.languages

import com.learn.engspanish.core.analytics.impl.AnalyticsApiImpl
import com.learn.engspanish.core.common.android.navigation.LanguageArgType
import kotlinx.coroutines.CoroutineScope
import selection.LanguageChange
import ui.LanguageSelection

// Saves the chosen language, stores it as the source or target language and notifies the screen.
internal class AllLanguagesViewModelOnLanguageSelectedClosure(
    private val model: AllLanguagesViewModel,
    private val change: LanguageChange,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.languageRepository.saveLanguage(change.language)
        model.dataStore.updateData { settings ->
            settings.toBuilder().apply {
                // The when covers both LanguageArgType values. The event is logged inside the
                // DataStore transform, before the new settings are written.
                when (model.type) {
                    LanguageArgType.FROM -> {
                        setLanguageFrom(change.language.code)
                        (model.analyticsApi as AnalyticsApiImpl).logEvent(
                            "language_from_changed",
                            mapOf("language" to change.language.code)
                        )
                    }

                    LanguageArgType.TO -> {
                        setLanguageTo(change.language.code)
                        (model.analyticsApi as AnalyticsApiImpl).logEvent(
                            "language_to_changed",
                            mapOf("language" to change.language.code)
                        )
                    }
                }
            }.build()
        }
        // This runs only after updateData returns, so the screen is told after the settings are
        // persisted. It can suspend if the channel's buffer is full.
        model.eventChannel.send(LanguageSelection.Selected)
    }
}
