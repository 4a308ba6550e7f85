/*
 * Keeps the fragment's adapter in step with the view model by submitting each emitted data.list.
 */
package com.learn.engspanish.ui.learning

import kotlinx.coroutines.CoroutineScope

internal class LearningListFragmentOnViewCreatedClosure1x1(
    private val fragment: LearningListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect does not return until the flow completes or the coroutine is cancelled.
        fragment.viewModel.data.collect { data ->
            fragment.adapter.submitList(data.list)
        }
    }
}
