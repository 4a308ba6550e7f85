/*
 * Builds the L-series conversation array by calling COArrayContainer.conversationL1 to
 * conversationL15 in order whenever invoke runs, and produces a new outer array on each call.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConversationLClosure2 : Function0<Array<Array<String>?>> {
    /**
     * There are fifteen entries at indices 0 to 14. Index 0 is conversationL1's result and index
     * 14 is conversationL15's, and each is nullable by type.
     */
    override fun invoke(): Array<Array<String>?> = arrayOf(
        COArrayContainer.conversationL1(),
        COArrayContainer.conversationL2(),
        COArrayContainer.conversationL3(),
        COArrayContainer.conversationL4(),
        COArrayContainer.conversationL5(),
        COArrayContainer.conversationL6(),
        COArrayContainer.conversationL7(),
        COArrayContainer.conversationL8(),
        COArrayContainer.conversationL9(),
        COArrayContainer.conversationL10(),
        COArrayContainer.conversationL11(),
        COArrayContainer.conversationL12(),
        COArrayContainer.conversationL13(),
        COArrayContainer.conversationL14(),
        COArrayContainer.conversationL15()
    )
}
