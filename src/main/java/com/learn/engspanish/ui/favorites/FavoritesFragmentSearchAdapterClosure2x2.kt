/*
 * Speaks a tapped favorite word aloud, choosing which side of the pair to read from the interface
 * language. A saved preference wins, and the device locale is used only when the preference is
 * empty. A Spanish interface hears the English side with the "en" voice, and any other interface
 * hears the Spanish side with "es".
 */
package com.learn.engspanish.ui.favorites

import android.content.res.Resources
import com.learn.engspanish.models.Word

                internal class FavoritesFragmentSearchAdapterClosure2x2(private val fragment: FavoritesFragment) : (Word) -> Unit {
                    override fun invoke(word: Word) {
                        // Returns without speaking once the fragment has no context.
                        if (fragment.context == null) return
                        val appLanguage = fragment.prefs.selectedLanguage
                        // An empty selectedLanguage means none was chosen, so the system locale
                        // decides instead.
                        if (appLanguage.isEmpty()) {
                            val systemLanguage =
                                Resources
                                    .getSystem()
                                    .configuration.locale.language
                            // Example: system "es" and a word with sourceLanguage "EN" speaks
                            // word.word in English, because the match ignores case.
                            if (systemLanguage == "es") {
                                if (word.sourceLanguage.equals("en", ignoreCase = true)) {
                                    fragment.ttsViewModel.speak(word.word, "en")
                                } else {
                                    fragment.ttsViewModel.speak(word.translation ?: "", "en")
                                }
                            } else {
                                // Any interface language other than "es" lands here, for example
                                // "fr". Source "es" speaks word.word, and any other source speaks
                                // the translation.
                                if (word.sourceLanguage.equals("es", ignoreCase = true)) {
                                    fragment.ttsViewModel.speak(word.word ?: "", "es")
                                } else {
                                    // A null translation is spoken as an empty string rather than
                                    // skipped.
                                    fragment.ttsViewModel.speak(word.translation ?: "", "es")
                                }
                            }
                        } else {
                            // The same branches as the system-locale case, applied to the saved
                            // language.
                            if (appLanguage == "es") {
                                if (word.sourceLanguage.equals("en", ignoreCase = true)) {
                                    fragment.ttsViewModel.speak(word.word, "en")
                                } else {
                                    fragment.ttsViewModel.speak(word.translation ?: "", "en")
                                }
                            } else {
                                if (word.sourceLanguage.equals("es", ignoreCase = true)) {
                                    fragment.ttsViewModel.speak(word.word ?: "", "es")
                                } else {
                                    fragment.ttsViewModel.speak(word.translation ?: "", "es")
                                }
                            }
                        }
                    }
                }
