/*
 * Builds conversation A as a new 15-row outer array on every invoke; Array(15) runs the lambda
 * once per index from 0 to 14 in order, and each row is whatever array the matching
 * COArrayContainer.conversationAPhrases method returns for that position.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConversationAClosure2 : Function0<Array<Array<String>>> {
    override fun invoke(): Array<Array<String>> = Array(15) { index ->
        when (index) {
            0 -> COArrayContainer.conversationAPhrases0()
            1 -> COArrayContainer.conversationAPhrases1()
            2 -> COArrayContainer.conversationAPhrases2()
            3 -> COArrayContainer.conversationAPhrases3()
            4 -> COArrayContainer.conversationAPhrases4()
            5 -> COArrayContainer.conversationAPhrases5()
            6 -> COArrayContainer.conversationAPhrases6()
            7 -> COArrayContainer.conversationAPhrases7()
            8 -> COArrayContainer.conversationAPhrases8()
            9 -> COArrayContainer.conversationAPhrases9()
            10 -> COArrayContainer.conversationAPhrases10()
            11 -> COArrayContainer.conversationAPhrases11()
            12 -> COArrayContainer.conversationAPhrases12()
            13 -> COArrayContainer.conversationAPhrases13()
            else -> COArrayContainer.conversationAPhrases14()
        }
    }
}
