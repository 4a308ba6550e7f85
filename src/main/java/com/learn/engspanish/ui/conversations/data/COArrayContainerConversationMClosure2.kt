/*
 * Returns the M-series conversations, calling COArrayContainer.conversationM1 through
 * conversationM14 in order on each invoke and wrapping the results in a new array.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConversationMClosure2 : Function0<Array<Array<String>?>> {
    /**
     * There are fourteen entries at indices 0 to 13, so conversationM8 is at index 7, and any
     * entry may be null by type.
     */
    override fun invoke(): Array<Array<String>?> = arrayOf(
        COArrayContainer.conversationM1(),
        COArrayContainer.conversationM2(),
        COArrayContainer.conversationM3(),
        COArrayContainer.conversationM4(),
        COArrayContainer.conversationM5(),
        COArrayContainer.conversationM6(),
        COArrayContainer.conversationM7(),
        COArrayContainer.conversationM8(),
        COArrayContainer.conversationM9(),
        COArrayContainer.conversationM10(),
        COArrayContainer.conversationM11(),
        COArrayContainer.conversationM12(),
        COArrayContainer.conversationM13(),
        COArrayContainer.conversationM14()
    )
}
