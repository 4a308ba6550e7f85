package com.learn.engspanish.ui.vocabulary

import com.learn.engspanish.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastHelper

internal class VocabularyDetailsFragmentShareListClosure1x2(
    private val fragment: VocabularyDetailsFragment
) : suspend (CoroutineScope) -> Unit? {
    // Yields null when the fragment is no longer attached to a context
    override suspend fun invoke(p1: CoroutineScope): Unit? =
        fragment.context?.let {
            ToastHelper.showToast(it, R.string.server_error_translation)
        }
}
