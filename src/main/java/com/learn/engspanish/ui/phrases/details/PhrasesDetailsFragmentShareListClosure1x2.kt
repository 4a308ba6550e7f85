/*
 * Suspend block that shows the server_error_translation toast through ToastHelper, but only while
 * the fragment still has a context.
 */
package com.learn.engspanish.ui.phrases.details

import com.learn.engspanish.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastHelper

internal class PhrasesDetailsFragmentShareListClosure1x2(
    private val fragment: PhrasesDetailsFragment,
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A fragment with a null context shows no toast, and the block then returns null instead
        // of Unit.
        return fragment.context?.let { context ->
            ToastHelper.showToast(context, R.string.server_error_translation)
        }
    }
}
