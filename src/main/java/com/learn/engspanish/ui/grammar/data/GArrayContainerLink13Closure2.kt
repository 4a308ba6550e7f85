/*
 * Builds a new array of twelve local HTML asset URLs on every invoke call, so a caller's edits
 * never reach later calls.
 */
package com.learn.engspanish.ui.grammar.data

internal object GArrayContainerLink13Closure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        // Keep this positional order: the names are not zero padded, so sorting them as text would
        // place 2610 before 262.
        return arrayOf(
            "file:///android_asset/261.html",
            "file:///android_asset/262.html",
            "file:///android_asset/263.html",
            "file:///android_asset/264.html",
            "file:///android_asset/265.html",
            "file:///android_asset/266.html",
            "file:///android_asset/267.html",
            "file:///android_asset/268.html",
            "file:///android_asset/269.html",
            "file:///android_asset/2610.html",
            "file:///android_asset/2611.html",
            "file:///android_asset/2612.html"
        )
    }

}
