/*
 * Function0 that passes each call on to the wrapped producer, so the owner is asked for again
 * every time.
 */
package com.learn.engspanish.ui.main.traductor

import androidx.lifecycle.ViewModelStoreOwner

class TraductorFragmentSpecialInlinedViewModelsDefaultClosure12(
    private val producer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke()
    }
}
