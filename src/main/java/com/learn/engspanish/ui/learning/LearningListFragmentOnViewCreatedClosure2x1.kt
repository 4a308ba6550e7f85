/*
 * Listens to the view model's navigation events and sends each one to the matching fragment
 * handler, always using the fragment's navController.
 */
package com.learn.engspanish.ui.learning

import com.learn.engspanish.R
import kotlinx.coroutines.CoroutineScope

internal class LearningListFragmentOnViewCreatedClosure2x1(
    private val fragment: LearningListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.navigationFlow.collect { event ->
            // Only route while this fragment is the current destination
            if (fragment.navController.currentDestination?.id != R.id.learningListFragment) return@collect
            // Ids with no branch here are ignored, so an event with an unknown id has no effect;
            // for example, R.string.main_3 calls onListenClicked.
            when (event.id) {
                R.string.main_1 -> fragment.onVocabularyClicked(fragment.navController)
                R.string.main_2 -> fragment.onExamClicked(fragment.navController)
                R.string.main_3 -> fragment.onListenClicked(fragment.navController)
                R.string.main_4 -> fragment.onGrammarClicked(fragment.navController)
                R.string.main_5 -> fragment.onConversationsClicked(fragment.navController)
                // Only the main_6 and main_7 branches pass event.bundle on to their handlers.
                R.string.main_6 -> fragment.onFeedbackClicked(fragment.navController, event.bundle)
                R.string.main_7 -> fragment.onFeatureRequestClicked(fragment.navController, event.bundle)
            }
        }
    }
}
