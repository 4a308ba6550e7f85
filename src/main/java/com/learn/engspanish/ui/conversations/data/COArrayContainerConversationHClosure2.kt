/*
 * Produces the H-series conversations as a fresh array on each invoke, filled by calling
 * COArrayContainer.conversationH1 to conversationH14 in order.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConversationHClosure2 : Function0<Array<Array<String>?>> {
    /**
     * There are fourteen entries at indices 0 to 13, so index 4 holds conversationH5's result, and
     * the type lets any entry be null.
     */
    override fun invoke(): Array<Array<String>?> = arrayOf(
        COArrayContainer.conversationH1(),
        COArrayContainer.conversationH2(),
        COArrayContainer.conversationH3(),
        COArrayContainer.conversationH4(),
        COArrayContainer.conversationH5(),
        COArrayContainer.conversationH6(),
        COArrayContainer.conversationH7(),
        COArrayContainer.conversationH8(),
        COArrayContainer.conversationH9(),
        COArrayContainer.conversationH10(),
        COArrayContainer.conversationH11(),
        COArrayContainer.conversationH12(),
        COArrayContainer.conversationH13(),
        COArrayContainer.conversationH14()
    )
}
