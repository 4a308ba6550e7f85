/*
 * Collects the twelve F-series conversations by calling COArrayContainer.conversationF1 through
 * conversationF12 in order, and returns them in a newly made array each time invoke runs.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConversationFClosure2 : Function0<Array<Array<String>?>> {
    /**
     * Index 11, the last one, holds conversationF12's result.
     */
    override fun invoke(): Array<Array<String>?> = arrayOf(
        COArrayContainer.conversationF1(),
        COArrayContainer.conversationF2(),
        COArrayContainer.conversationF3(),
        COArrayContainer.conversationF4(),
        COArrayContainer.conversationF5(),
        COArrayContainer.conversationF6(),
        COArrayContainer.conversationF7(),
        COArrayContainer.conversationF8(),
        COArrayContainer.conversationF9(),
        COArrayContainer.conversationF10(),
        COArrayContainer.conversationF11(),
        COArrayContainer.conversationF12()
    )
}
