/*
 * Wraps the fragment as a one-argument function, so each selected VocabModel is handed straight to
 * the fragment's speakWord.
 */
package com.learn.engspanish.ui.vocabulary

import com.learn.engspanish.models.VocabModel

internal class VocabularyDetailsFragmentAdapterClosure2x1(
    private val fragment: VocabularyDetailsFragment
) : (VocabModel) -> Unit {
    fun onVocabSelected(vocab: VocabModel) {
        fragment.speakWord(vocab)
    }

    override fun invoke(p1: VocabModel) = onVocabSelected(p1)
}
