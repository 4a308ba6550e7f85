/*
 * Lists the I-series conversations: invoke calls COArrayContainer.conversationI1 through
 * conversationI16 in sequence and returns their results in a new array, which it rebuilds on every
 * call.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConversationIClosure2 : Function0<Array<Array<String>?>> {
    /**
     * There are sixteen entries at indices 0 to 15, so conversationI16 is at index 15, and every
     * entry is nullable by type.
     */
    override fun invoke(): Array<Array<String>?> = arrayOf(
        COArrayContainer.conversationI1(),
        COArrayContainer.conversationI2(),
        COArrayContainer.conversationI3(),
        COArrayContainer.conversationI4(),
        COArrayContainer.conversationI5(),
        COArrayContainer.conversationI6(),
        COArrayContainer.conversationI7(),
        COArrayContainer.conversationI8(),
        COArrayContainer.conversationI9(),
        COArrayContainer.conversationI10(),
        COArrayContainer.conversationI11(),
        COArrayContainer.conversationI12(),
        COArrayContainer.conversationI13(),
        COArrayContainer.conversationI14(),
        COArrayContainer.conversationI15(),
        COArrayContainer.conversationI16()
    )
}
