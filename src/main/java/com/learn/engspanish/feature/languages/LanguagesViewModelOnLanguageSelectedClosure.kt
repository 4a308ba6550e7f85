/*
 * Handles one language pick. It saves the language in the repository, then writes the language's
 * code into the stored Settings as the from or to language, according to the view model's type. It
 * also logs the matching analytics event and finally signals completion through the view model's
 * channel.
 */
package com.learn.engspanish.feature.languages

import com.learn.engspanish.core.common.android.navigation.LanguageArgType
import com.learn.engspanish.core.preference.pb.Settings
import kotlinx.coroutines.CoroutineScope
import languagesui.LanguageSelection
import selection.LanguageChange

internal class LanguagesViewModelOnLanguageSelectedClosure(
    private val model: LanguagesViewModel,
    private val changes: LanguageChange
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.repository.saveLanguage(changes.language)
        // The builder copies the current Settings, so only one of languageFrom and languageTo
        // changes and the other keeps its stored value.
        model.dataStore.updateData { pref: Settings ->
            pref.toBuilder().apply {
                when (model.type) {
                    LanguageArgType.FROM -> {
                        languageFrom = changes.language.code
                        model.analyticsApi.logEvent(
                            "language_from_changed",
                            mapOf("language" to changes.language.code)
                        )
                    }

                    LanguageArgType.TO -> {
                        languageTo = changes.language.code
                        model.analyticsApi.logEvent(
                            "language_to_changed",
                            mapOf("language" to changes.language.code)
                        )
                    }
                }
            }.build()
        }
        // Sent only after updateData returns, so a collector of languageSelections sees Done after
        // the new setting is written.
        model.languageChanges.send(LanguageSelection.Done)
    }
}
