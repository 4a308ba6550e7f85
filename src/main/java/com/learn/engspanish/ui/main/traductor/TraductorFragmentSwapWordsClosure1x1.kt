package com.learn.engspanish.ui.main.traductor

import kotlinx.coroutines.CoroutineScope

/** Coroutine body run after swapping words; clears the fragment's restored-text flag. */
internal class TraductorFragmentSwapWordsClosure1x1(
    private val fragment: TraductorFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.setTextRestored(false)
    }
}
