/*
 * Adapts a PhraseWrapper callback into a fragment call, so each wrapper passed in plays its
 * wrapped phrase.
 */
package com.learn.engspanish.ui.phrases.details

import com.learn.engspanish.models.PhraseWrapper

internal class PhrasesDetailsFragmentAdapterClosure2x1(
    private val fragment: PhrasesDetailsFragment,
) : Function1<PhraseWrapper, Unit> {

    override fun invoke(wrapper: PhraseWrapper) {
        fragment.playPhrase(wrapper.phrase)
    }
}
