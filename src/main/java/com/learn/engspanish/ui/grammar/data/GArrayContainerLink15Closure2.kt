/*
 * Returns a new four-element array of local HTML asset URLs, 281 to 284, whenever the singleton is
 * invoked.
 */
package com.learn.engspanish.ui.grammar.data

internal object GArrayContainerLink15Closure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        return arrayOf(
            "file:///android_asset/281.html",
            "file:///android_asset/282.html",
            "file:///android_asset/283.html",
            "file:///android_asset/284.html"
        )
    }
}
