/*
 * Suspend block that passes the captured file to the fragment's shareImageFileOf when run; the
 * scope argument is unused.
 */
package com.learn.engspanish.ui.phrases.details

import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class PhrasesDetailsFragmentShareListClosure1x1x1(
    private val fragment: PhrasesDetailsFragment,
    private val file: File,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.shareImageFileOf(file)
    }
}
