/*
 * Assembles the base conversation as a new 11-row outer array each time it is invoked, filling
 * index 0 through 10 in order with the array returned by the matching
 * COArrayContainer.conversationPhrases method.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConversationClosure2 : Function0<Array<Array<String>>> {
    override fun invoke(): Array<Array<String>> = Array(11) { index ->
        when (index) {
            0 -> COArrayContainer.conversationPhrases0()
            1 -> COArrayContainer.conversationPhrases1()
            2 -> COArrayContainer.conversationPhrases2()
            3 -> COArrayContainer.conversationPhrases3()
            4 -> COArrayContainer.conversationPhrases4()
            5 -> COArrayContainer.conversationPhrases5()
            6 -> COArrayContainer.conversationPhrases6()
            7 -> COArrayContainer.conversationPhrases7()
            8 -> COArrayContainer.conversationPhrases8()
            9 -> COArrayContainer.conversationPhrases9()
            else -> COArrayContainer.conversationPhrases10()
        }
    }
}
