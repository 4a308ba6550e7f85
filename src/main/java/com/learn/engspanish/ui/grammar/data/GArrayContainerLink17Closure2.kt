package com.learn.engspanish.ui.grammar.data

internal object GArrayContainerLink17Closure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        // Each call builds a new array where index i holds page 301 + i, so index 8 is 309.html.
        return  arrayOf(
            "file:///android_asset/301.html",
            "file:///android_asset/302.html",
            "file:///android_asset/303.html",
            "file:///android_asset/304.html",
            "file:///android_asset/305.html",
            "file:///android_asset/306.html",
            "file:///android_asset/307.html",
            "file:///android_asset/308.html",
            "file:///android_asset/309.html"
        )
    }

}
