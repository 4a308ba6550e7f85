/*
 * Zero-argument callback that forwards to the fragment's navigateToCoinsDialog and holds no other
 * state.
 */
package com.learn.engspanish.ui.phrases.details

internal class PhrasesDetailsFragmentOnViewCreatedDoClickClosure8x1(
    private val fragment: PhrasesDetailsFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.navigateToCoinsDialog()
    }
}
