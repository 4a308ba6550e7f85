/*
 * View model built on BaseLogViewModel, passing its LogEventUseCase up, and holding a private
 * LiveData list of VocabModel entries.
 */
package com.learn.engspanish.ui.wallet

import androidx.lifecycle.MutableLiveData
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.models.VocabModel
import com.learn.engspanish.ui.BaseLogViewModel

class WalletViewModel(logEventUseCase: LogEventUseCase) : BaseLogViewModel(logEventUseCase) {
    private val vocabList = MutableLiveData<List<VocabModel>>()
}
