/*
 * Gathers twenty-four J-series conversations: invoke calls COArrayContainer.conversationJ1 through
 * conversationJ24 in order and returns their results in a new array, so each call repeats all
 * twenty-four function calls.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConversationJClosure2 : Function0<Array<Array<String>?>> {
    /**
     * Indices run from 0 to 23, each equal to its suffix minus one, so conversationJ12 is at 11
     * and conversationJ24 at 23. By the declared type any entry may be null, and an index above 23
     * throws.
     */
    override fun invoke(): Array<Array<String>?> = arrayOf(
        COArrayContainer.conversationJ1(),
        COArrayContainer.conversationJ2(),
        COArrayContainer.conversationJ3(),
        COArrayContainer.conversationJ4(),
        COArrayContainer.conversationJ5(),
        COArrayContainer.conversationJ6(),
        COArrayContainer.conversationJ7(),
        COArrayContainer.conversationJ8(),
        COArrayContainer.conversationJ9(),
        COArrayContainer.conversationJ10(),
        COArrayContainer.conversationJ11(),
        COArrayContainer.conversationJ12(),
        COArrayContainer.conversationJ13(),
        COArrayContainer.conversationJ14(),
        COArrayContainer.conversationJ15(),
        COArrayContainer.conversationJ16(),
        COArrayContainer.conversationJ17(),
        COArrayContainer.conversationJ18(),
        COArrayContainer.conversationJ19(),
        COArrayContainer.conversationJ20(),
        COArrayContainer.conversationJ21(),
        COArrayContainer.conversationJ22(),
        COArrayContainer.conversationJ23(),
        COArrayContainer.conversationJ24()
    )
}
