package com.learn.engspanish.ui.grammar.data

internal object GArrayContainerLink14Closure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        // Entries keep the written order, so index 0 is 273.html and index 1 is 271.html.
        return arrayOf(
            "file:///android_asset/273.html",
            "file:///android_asset/271.html",
            "file:///android_asset/272.html",
            "file:///android_asset/274.html",
            "file:///android_asset/275.html",
            "file:///android_asset/276.html",
            "file:///android_asset/277.html",
            "file:///android_asset/278.html"
        )
    }
}
