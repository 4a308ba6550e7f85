/*
 * Reacts to a fragment result by asking the fragment's TTS view model to replay when the result
 * requests it.
 */
package com.learn.engspanish.ui.favorites

import android.os.Bundle

                                    internal class FavoritesFragmentOnViewCreatedClosure5x1(
                                        private val fragment: FavoritesFragment,
                                    ) : (String, Bundle) -> Unit {
                                        override fun invoke(
                                            requestKey: String,
                                            bundle: Bundle,
                                        ) {
                                            // A missing "play" key reads as false, so nothing
                                            // replays; requestKey is not checked at all.
                                            if (bundle.getBoolean("play")) {
                                                fragment.ttsViewModel.replay(true)
                                            }
                                        }
                                    }
