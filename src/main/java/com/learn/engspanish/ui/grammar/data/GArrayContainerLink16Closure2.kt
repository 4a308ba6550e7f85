/*
 * Invoking this singleton, which is itself a function of no arguments, builds and returns a new
 * array of eight HTML asset URLs numbered 291 through 298 in order.
 */
package com.learn.engspanish.ui.grammar.data

internal object GArrayContainerLink16Closure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        return arrayOf(
            "file:///android_asset/291.html",
            "file:///android_asset/292.html",
            "file:///android_asset/293.html",
            "file:///android_asset/294.html",
            "file:///android_asset/295.html",
            "file:///android_asset/296.html",
            "file:///android_asset/297.html",
            "file:///android_asset/298.html"
        )
    }
}
