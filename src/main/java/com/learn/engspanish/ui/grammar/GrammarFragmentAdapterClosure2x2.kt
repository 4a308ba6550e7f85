/*
 * Speaks a tense entry through the fragment's TTS view model in the language opposite the user's.
 * Spanish users hear the English text with en; everyone else hears the Spanish text with es. A
 * saved language preference wins, and only an empty preference falls back to the device locale.
 */
package com.learn.engspanish.ui.grammar

import app.common.PreferencesManager
import models.TenseEntry
import utils.ToastHelper.currentLocale

internal class GrammarFragmentAdapterClosure2x2(private val fragment: GrammarFragment) : Function1<TenseEntry,
        Unit>
{
    override fun invoke(p1: TenseEntry)
    {
        // Nothing is spoken while the fragment has no context.
        fragment.context.let()
        {
            if (it != null)
            {
                if (PreferencesManager.getInstance(it).selectedLanguage.isEmpty())
                {
                    // For example, an empty preference with a device locale of fr speaks the
                    // Spanish text.
                    if (currentLocale(fragment.requireContext()).language == "es")
                    {
                        fragment.ttsViewModel.speak(p1.english, "en")
                    }
                    else
                    {
                        fragment.ttsViewModel.speak(p1.spanish, "es")
                    }
                }
                else
                {
                    if (PreferencesManager.getInstance(fragment.requireContext()).selectedLanguage
                        == "es")
                    {
                        fragment.ttsViewModel.speak(p1.english, "en")
                    }
                    else
                    {
                        fragment.ttsViewModel.speak(
                            p1.spanish,
                            "es",
                        )
                    }
                }
            }
        }
    }
}
