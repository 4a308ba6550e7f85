package com.learn.engspanish.ui.conversations

import com.learn.engspanish.models.ConversationMessage

internal class ConversationsDetailsFragmentAdapterClosure2x1(
    private val fragment: ConversationsDetailsFragment
) : Function1<ConversationMessage, Unit> {
    // Passes a message clicked in the adapter on to the fragment
    override fun invoke(message: ConversationMessage) = fragment.speakMessage(message)
}
