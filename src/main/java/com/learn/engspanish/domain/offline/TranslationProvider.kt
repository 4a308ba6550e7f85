package com.learn.engspanish.domain.offline

import com.learn.engspanish.domain.persistance.ConfigSharedPref
import com.learn.engspanish.models.DownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow

class TranslationProvider(
    private var configSharedPref: ConfigSharedPref
) {

    var isDownloading: Boolean = false
        private set
    private val mutableDownloadState = MutableSharedFlow<DownloadState>()
    val downloadState: SharedFlow<DownloadState> = mutableDownloadState

    suspend fun requestDownload(): Flow<DownloadState> {
        // Completes without emitting any state.
        return flow<DownloadState> {
        }
    }

}
