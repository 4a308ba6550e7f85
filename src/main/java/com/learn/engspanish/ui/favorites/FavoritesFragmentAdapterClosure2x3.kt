/*
 * Handles a tap on a favorite word: sends its text, translation and both locales as the
 * "input_text_update" fragment result, then leaves the favorites screen. The work runs in the
 * fragment's lifecycleScope, so it stops if that lifecycle ends first.
 */
package com.learn.engspanish.ui.favorites

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.learn.engspanish.R
import com.learn.engspanish.models.Word
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

                            internal class FavoritesFragmentAdapterClosure2x3(
                                private val fragment: FavoritesFragment,
                            ) : (Word) -> Unit {
                                override fun invoke(word: Word) {
                                    fragment.lifecycleScope.launch {
                                        // With no attached activity, the safe calls skip sending
                                        // the result, but the pause and the pop below still run.
                                        fragment.activity?.supportFragmentManager?.setFragmentResult(
                                            "input_text_update",
                                            bundleOf(
                                                "source_text" to word.word,
                                                "translated_text" to word.translation,
                                                "source_locale" to word.sourceLanguage,
                                                "translated_locale" to word.targetLanguage,
                                            ),
                                        )
                                        delay(50)
                                        // The check comes after the 50 ms pause, so the pop
                                        // happens only if favorites is still the current
                                        // destination.
                                        if (
                                            fragment.navController.currentDestination?.id == R.id.favoritesFragment
                                        ) {
                                            fragment.navController.popBackStack()
                                        }
                                    }
                                }
                            }
