/*
 * Returns the E-series conversations as an array, invoking COArrayContainer.conversationE1 to
 * conversationE15 in order on every call, with no result kept between calls.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConversationEClosure2 : Function0<Array<Array<String>?>> {
    /**
     * Index equals suffix minus one, so conversationE1 lands at 0 and conversationE15 at 14.
     * Indexing past 14 throws an out-of-bounds exception.
     */
    override fun invoke(): Array<Array<String>?> = arrayOf(
        COArrayContainer.conversationE1(),
        COArrayContainer.conversationE2(),
        COArrayContainer.conversationE3(),
        COArrayContainer.conversationE4(),
        COArrayContainer.conversationE5(),
        COArrayContainer.conversationE6(),
        COArrayContainer.conversationE7(),
        COArrayContainer.conversationE8(),
        COArrayContainer.conversationE9(),
        COArrayContainer.conversationE10(),
        COArrayContainer.conversationE11(),
        COArrayContainer.conversationE12(),
        COArrayContainer.conversationE13(),
        COArrayContainer.conversationE14(),
        COArrayContainer.conversationE15()
    )
}
