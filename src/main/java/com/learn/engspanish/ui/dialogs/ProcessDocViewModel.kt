package com.learn.engspanish.ui.dialogs

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.learn.engspanish.domain.offline.TranslationProvider
import com.learn.engspanish.domain.persistance.ConfigSharedPref

/** View model of [ProcessDocDialog], built by DaggerAppComponent; nothing in the app reads from it. */
class ProcessDocViewModel(
    context: Context,
    translator: TranslationProvider,
    configSharedPref: ConfigSharedPref
) : AndroidViewModel(context.applicationContext as Application)
