/*
 * Runs as a suspend function inside a coroutine and shares the given file through the fragment's
 * shareImageFile; the scope argument is never used.
 */
package com.learn.engspanish.ui.vocabulary

import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class VocabularyDetailsFragmentShareListClosure1x1x1(
    private val fragment: VocabularyDetailsFragment,
    private val file: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.shareImageFile(file)
    }
}
