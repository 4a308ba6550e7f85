/*
 * Gathers the N-series conversations: invoke calls COArrayContainer.conversationN1 to
 * conversationN15 in order and puts their results in a freshly made array on each call.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConversationNClosure2 : Function0<Array<Array<String>?>> {
    /**
     * There are fifteen entries at indices 0 to 14, so conversationN15 is the last one at index
     * 14, and the element type admits null.
     */
    override fun invoke(): Array<Array<String>?> = arrayOf(
        COArrayContainer.conversationN1(),
        COArrayContainer.conversationN2(),
        COArrayContainer.conversationN3(),
        COArrayContainer.conversationN4(),
        COArrayContainer.conversationN5(),
        COArrayContainer.conversationN6(),
        COArrayContainer.conversationN7(),
        COArrayContainer.conversationN8(),
        COArrayContainer.conversationN9(),
        COArrayContainer.conversationN10(),
        COArrayContainer.conversationN11(),
        COArrayContainer.conversationN12(),
        COArrayContainer.conversationN13(),
        COArrayContainer.conversationN14(),
        COArrayContainer.conversationN15()
    )
}
