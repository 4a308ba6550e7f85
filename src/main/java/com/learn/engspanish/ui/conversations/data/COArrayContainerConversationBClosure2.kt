/*
 * Supplies the sixteen B-series conversations as one array, calling
 * COArrayContainer.conversationB1 through conversationB16 in that order each time invoke runs, so
 * the outer array is built fresh on every call and nothing is cached.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConversationBClosure2 : Function0<Array<Array<String>?>> {
    /**
     * Position follows the suffix minus one, so index 3 holds conversationB4's result and the last
     * index is 15.
     */
    override fun invoke(): Array<Array<String>?> = arrayOf(
        COArrayContainer.conversationB1(),
        COArrayContainer.conversationB2(),
        COArrayContainer.conversationB3(),
        COArrayContainer.conversationB4(),
        COArrayContainer.conversationB5(),
        COArrayContainer.conversationB6(),
        COArrayContainer.conversationB7(),
        COArrayContainer.conversationB8(),
        COArrayContainer.conversationB9(),
        COArrayContainer.conversationB10(),
        COArrayContainer.conversationB11(),
        COArrayContainer.conversationB12(),
        COArrayContainer.conversationB13(),
        COArrayContainer.conversationB14(),
        COArrayContainer.conversationB15(),
        COArrayContainer.conversationB16()
    )
}
