/*
 * Provides the K-series conversations: each invoke runs COArrayContainer.conversationK1 through
 * conversationK19 in that order and collects the results into a newly created array, keeping
 * nothing between calls.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConversationKClosure2 : Function0<Array<Array<String>?>> {
    /**
     * There are nineteen entries at indices 0 to 18, so conversationK10 lands at index 9. Entries
     * are typed nullable, so check an entry before using it.
     */
    override fun invoke(): Array<Array<String>?> = arrayOf(
        COArrayContainer.conversationK1(),
        COArrayContainer.conversationK2(),
        COArrayContainer.conversationK3(),
        COArrayContainer.conversationK4(),
        COArrayContainer.conversationK5(),
        COArrayContainer.conversationK6(),
        COArrayContainer.conversationK7(),
        COArrayContainer.conversationK8(),
        COArrayContainer.conversationK9(),
        COArrayContainer.conversationK10(),
        COArrayContainer.conversationK11(),
        COArrayContainer.conversationK12(),
        COArrayContainer.conversationK13(),
        COArrayContainer.conversationK14(),
        COArrayContainer.conversationK15(),
        COArrayContainer.conversationK16(),
        COArrayContainer.conversationK17(),
        COArrayContainer.conversationK18(),
        COArrayContainer.conversationK19()
    )
}
