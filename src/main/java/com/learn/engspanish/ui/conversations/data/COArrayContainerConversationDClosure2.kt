/*
 * Builds the D-series conversation list on demand: each invoke call runs
 * COArrayContainer.conversationD1 through conversationD15 in order and wraps their results in a
 * new array.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConversationDClosure2 : Function0<Array<Array<String>?>> {
    /**
     * There are fifteen entries at indices 0 to 14, so index 9 holds conversationD10's result, and
     * every entry is typed nullable.
     */
    override fun invoke(): Array<Array<String>?> = arrayOf(
        COArrayContainer.conversationD1(),
        COArrayContainer.conversationD2(),
        COArrayContainer.conversationD3(),
        COArrayContainer.conversationD4(),
        COArrayContainer.conversationD5(),
        COArrayContainer.conversationD6(),
        COArrayContainer.conversationD7(),
        COArrayContainer.conversationD8(),
        COArrayContainer.conversationD9(),
        COArrayContainer.conversationD10(),
        COArrayContainer.conversationD11(),
        COArrayContainer.conversationD12(),
        COArrayContainer.conversationD13(),
        COArrayContainer.conversationD14(),
        COArrayContainer.conversationD15()
    )
}
