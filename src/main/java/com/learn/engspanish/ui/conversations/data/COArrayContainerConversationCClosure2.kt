/*
 * Gathers the C-series conversations into one array by calling COArrayContainer.conversationC1 to
 * conversationC17 in order whenever invoke runs, and makes a new outer array on each call to hold
 * whatever each function returns.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConversationCClosure2 : Function0<Array<Array<String>?>> {
    /**
     * There are seventeen entries at indices 0 to 16, so index 16 is conversationC17's result, and
     * the element type lets any entry be null.
     */
    override fun invoke(): Array<Array<String>?> = arrayOf(
        COArrayContainer.conversationC1(),
        COArrayContainer.conversationC2(),
        COArrayContainer.conversationC3(),
        COArrayContainer.conversationC4(),
        COArrayContainer.conversationC5(),
        COArrayContainer.conversationC6(),
        COArrayContainer.conversationC7(),
        COArrayContainer.conversationC8(),
        COArrayContainer.conversationC9(),
        COArrayContainer.conversationC10(),
        COArrayContainer.conversationC11(),
        COArrayContainer.conversationC12(),
        COArrayContainer.conversationC13(),
        COArrayContainer.conversationC14(),
        COArrayContainer.conversationC15(),
        COArrayContainer.conversationC16(),
        COArrayContainer.conversationC17()
    )
}
