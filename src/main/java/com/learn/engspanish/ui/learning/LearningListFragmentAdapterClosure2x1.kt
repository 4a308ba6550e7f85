/*
 * Adapts a fragment into a (LearningEntity) -> Unit callback, so each entity passed in goes to the
 * fragment's onEntityClicked.
 */
package com.learn.engspanish.ui.learning

import com.learn.engspanish.models.LearningEntity

internal class LearningListFragmentAdapterClosure2x1(
    private val fragment: LearningListFragment
) : (LearningEntity) -> Unit {
    fun onEntityClick(entity: LearningEntity) = fragment.onEntityClicked(entity)
    /**
     * The function-type entry point delegates to onEntityClick, so both calls behave the same.
     */
    override fun invoke(p1: LearningEntity) = onEntityClick(p1)
}
