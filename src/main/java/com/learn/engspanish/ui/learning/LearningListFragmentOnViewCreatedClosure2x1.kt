package com.learn.engspanish.ui.learning

import com.learn.engspanish.R
import kotlinx.coroutines.CoroutineScope

internal class LearningListFragmentOnViewCreatedClosure2x1(
    private val fragment: LearningListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModelOf().navigationEvents.collect { event ->
            // Only route while this fragment is the current destination
            if (fragment.navController.currentDestination?.id != R.id.learningListFragment) return@collect
            when (event.id) {
                R.string.main_1 -> fragment.onVocabularyRouted(fragment.navController)
                R.string.main_2 -> fragment.onExamRouted(fragment.navController)
                R.string.main_3 -> fragment.onListenRouted(fragment.navController)
                R.string.main_4 -> fragment.onGrammarRouted(fragment.navController)
                R.string.main_5 -> fragment.onConversationsRouted(fragment.navController)
                R.string.main_6 -> fragment.forwardToFeedbackAgain(fragment.navController, event.bundle)
                R.string.main_7 -> fragment.forwardToFeedback(fragment.navController, event.bundle)
            }
        }
    }
}
