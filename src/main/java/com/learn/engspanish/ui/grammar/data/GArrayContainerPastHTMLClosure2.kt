/*
 * Returns a new array of four local HTML asset URLs, 9.html to 12.html, on every invocation.
 */
package com.learn.engspanish.ui.grammar.data

internal object GArrayContainerPastHTMLClosure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        return arrayOf(
            "file:///android_asset/9.html",
            "file:///android_asset/10.html",
            "file:///android_asset/11.html",
            "file:///android_asset/12.html"
        )
    }

}
