/*
 * Holds the translation provider and starts its download in the background. The download is
 * launched in GlobalScope on the IO dispatcher, so it outlives both the dialog and this view
 * model.
 */
package com.learn.engspanish.ui.dialogs

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.learn.engspanish.domain.offline.TranslationProvider
import com.learn.engspanish.domain.persistance.ConfigSharedPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class DownloadOfflineViewModel(
    private val context: Context,
    private var translator: TranslationProvider,
    private var configSharedPref: ConfigSharedPref
) : AndroidViewModel(context.applicationContext as Application) {

    val translationProvider: TranslationProvider
        get() = translator

    fun requestDownload() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The empty collector only drives the flow; emitted values are dropped, and
                // failures are just logged.
                translator.requestDownload().collect { }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

}
