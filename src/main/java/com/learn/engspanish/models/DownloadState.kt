package com.learn.engspanish.models

/** State of the offline translation model download (TranslationProvider emits none). */
sealed class DownloadState
