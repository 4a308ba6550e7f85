package com.learn.engspanish.ui

/** Both speech engines have been started; [language] names the one ready ("" for both). */
data class TtsReadyEvent(val language: String)
