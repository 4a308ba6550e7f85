package com.learn.engspanish.ui.camera

class RecognitionResult(
    /**
     * The recognized text
     */
    val text: String?,
    /**
     * The error, if one occurs
     */
    val error: Exception?,
    val flag: Boolean? = null
)
