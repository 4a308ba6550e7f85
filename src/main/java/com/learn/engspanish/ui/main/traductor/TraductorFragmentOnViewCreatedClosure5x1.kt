/*
 * Callback that asks the fragment's TTS view model to replay, with both flags true.
 */
package com.learn.engspanish.ui.main.traductor

class TraductorFragmentOnViewCreatedClosure5x1(
    private val fragment: TraductorFragment
) : () -> Unit {

    override fun invoke() {
        TraductorFragment.getTtsViewModelOf(fragment).replay(true, true)
    }
}
