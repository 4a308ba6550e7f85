package com.learn.engspanish.domain.offline

import com.learn.engspanish.domain.persistance.ConfigSharedPref
import com.learn.engspanish.models.DownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class TranslationProvider(
    private var configSharedPref: ConfigSharedPref
) {

    var isDownloading: Boolean = false
        private set
    private val mutableDownloadState = MutableSharedFlow<DownloadState>()
    val downloadState: SharedFlow<DownloadState> = mutableDownloadState

    suspend fun requestDownload(): Flow<DownloadState> {
        return flow {
            if (isDownloading) return@flow
            isDownloading = true
            try {
                emit(DownloadState.Downloading)
                emit(download())
            } finally {
                isDownloading = false
            }
        }.onEach { mutableDownloadState.emit(it) }
    }

    // The pack is ML Kit's on-device English-Spanish model (com.google.mlkit:translate), which is not
    // served to this build: there is nothing to fetch it from, and the download says so.
    private fun download(): DownloadState =
        DownloadState.Failed(UnsupportedOperationException("No offline English-Spanish pack is available"))

}
