/*
 * Assembles the G-series conversations: every invoke call runs COArrayContainer.conversationG1
 * through conversationG19 in order and places each result at the index one below its suffix in a
 * new array.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConversationGClosure2 : Function0<Array<Array<String>?>> {
    /**
     * There are nineteen entries at indices 0 to 18, so conversationG7 sits at index 6. The
     * declared element type admits null, so code that reads an entry should check for it.
     */
    override fun invoke(): Array<Array<String>?> = arrayOf(
        COArrayContainer.conversationG1(),
        COArrayContainer.conversationG2(),
        COArrayContainer.conversationG3(),
        COArrayContainer.conversationG4(),
        COArrayContainer.conversationG5(),
        COArrayContainer.conversationG6(),
        COArrayContainer.conversationG7(),
        COArrayContainer.conversationG8(),
        COArrayContainer.conversationG9(),
        COArrayContainer.conversationG10(),
        COArrayContainer.conversationG11(),
        COArrayContainer.conversationG12(),
        COArrayContainer.conversationG13(),
        COArrayContainer.conversationG14(),
        COArrayContainer.conversationG15(),
        COArrayContainer.conversationG16(),
        COArrayContainer.conversationG17(),
        COArrayContainer.conversationG18(),
        COArrayContainer.conversationG19()
    )
}
