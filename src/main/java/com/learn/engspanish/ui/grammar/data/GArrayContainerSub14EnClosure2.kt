/*
 * Returns a new array of twelve English modal verb strings; one entry keeps two forms together
 * with a slash rather than splitting them.
 */
package com.learn.engspanish.ui.grammar.data

internal object GArrayContainerSub14EnClosure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        return arrayOf(
            "can",
            "could",
            "may",
            "might",
            "must",
            "must not/may not",
            "need not",
            "ought to",
            "shall",
            "should",
            "will",
            "would"
        )
    }

}
