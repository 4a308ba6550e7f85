/*
 * Each invocation yields a new array of four asset page URLs, 5.html through 8.html, in ascending
 * order.
 */
package com.learn.engspanish.ui.grammar.data

internal object GArrayContainerPresentHTMLClosure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        return arrayOf(
            "file:///android_asset/5.html",
            "file:///android_asset/6.html",
            "file:///android_asset/7.html",
            "file:///android_asset/8.html"
        )
    }

}
