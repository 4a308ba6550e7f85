/*
 * Adapts a producer lambda into a Function0 object. Each invoke calls the producer again, so
 * nothing is cached here.
 */
package com.learn.engspanish.ui.conversations

import androidx.lifecycle.ViewModelStoreOwner

class ConversationsDetailsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    // Delegates to the owner producer function
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
