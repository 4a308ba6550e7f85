package com.learn.engspanish.ui.camera

class RecognitionResult(private var text: String?, private var error: Exception?, val flag: Boolean? = null) {
    /**
     * Returns the recognized text
     */
    fun getText() = text

    /**
     * Returns error if one occurs
     */
    fun getError() = error
}
