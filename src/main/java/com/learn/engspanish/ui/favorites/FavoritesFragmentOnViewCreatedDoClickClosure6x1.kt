/*
 * Runs when the remove-selected action fires on the favorites screen. It reads the text the
 * text-to-speech view model is currently speaking, stops all playback if that text is the word or
 * translation of any selected word, and then removes the selection.
 */
package com.learn.engspanish.ui.favorites

                    internal class FavoritesFragmentOnViewCreatedDoClickClosure6x1(private val fragment: FavoritesFragment) : () -> Unit {
                        override fun invoke() {
                            // Null when the state LiveData has no value yet; a word only matches
                            // then if its word or translation is null.
                            val currentText = fragment.ttsViewModel.getStateLiveData().value?.text
                            // The match is checked before removeAllSelected runs. An empty
                            // selection never matches, so playback continues.
                            val selectedWords = fragment.selectedWords
                            // Stop playback if the spoken text belongs to one of the words being removed
                            if (selectedWords.any { it.word == currentText || it.translation == currentText }) {
                                fragment.ttsViewModel.stopAll()
                            }
                            fragment.removeAllSelected()
                        }
                    }
