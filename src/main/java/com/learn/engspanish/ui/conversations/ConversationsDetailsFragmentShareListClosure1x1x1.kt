/*
 * Wraps one call to the fragment's shareImage as a suspend function value, so a coroutine can run
 * it with the captured file.
 */
package com.learn.engspanish.ui.conversations

import kotlinx.coroutines.CoroutineScope

import java.io.File

internal class ConversationsDetailsFragmentShareListClosure1x1x1(
    private val fragment: ConversationsDetailsFragment,
    private val file: File
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.shareImage(file)
    }
}
