/*
 * Callback that asks the fragment to show its get-coins dialog.
 */
package com.learn.engspanish.ui.main.traductor

class TraductorFragmentInitCallbacksDoClickClosure1x1(private val fragment: TraductorFragment) : () -> Unit {
    override fun invoke() {
        fragment.showGetCoinsDialog()
    }
}
