/*
 * Debounces search typing. Each change waits 500 ms, and only the run whose text still matches the
 * listener's latest text searches. For example, typing "ho" then "hol" quickly leaves just the
 * "hol" run searching.
 */
package com.learn.engspanish.ui.favorites

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

            internal class FavoritesFragmentWatcherOnTextChangedClosure1x1(
                private val text: String,
                private val listener: FavoritesFragmentWatcherClosure,
                private val fragment: FavoritesFragment,
            ) : suspend (CoroutineScope) -> Unit {
                override suspend fun invoke(scope: CoroutineScope) {
                    // If the launching coroutine is cancelled during this wait, the search never
                    // runs.
                    delay(500)
                    // Skip the search when the text changed during the delay
                    if (text != listener.lastText) return
                    fragment.searchFavorites()
                }
            }
