package com.learn.engspanish.models

/** State of the offline translation pack download, as TranslationProvider reports it. */
sealed class DownloadState {
    object Downloading : DownloadState()

    object Downloaded : DownloadState()

    data class Failed(val error: Throwable) : DownloadState()
}
