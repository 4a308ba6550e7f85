/*
 * A view model that passes the logging use case to BaseLogViewModel and keeps an application
 * context, a translation provider and config preferences as private properties.
 */
package com.learn.engspanish.ui.voice

import android.content.Context
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.domain.offline.TranslationProvider
import com.learn.engspanish.domain.persistance.ConfigSharedPref
import com.learn.engspanish.ui.BaseLogViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * translator and configSharedPref are declared var, so they can be reassigned after construction.
 * context is a val and stays fixed.
 */
class SelectVoiceInputViewModel constructor(
    logEventUseCase: LogEventUseCase,
    @ApplicationContext private val context: Context,
    private var translator: TranslationProvider,
    private var configSharedPref: ConfigSharedPref
) : BaseLogViewModel(logEventUseCase) {}
