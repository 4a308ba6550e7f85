/*
 * A no-argument callback whose invoke deliberately does nothing when called.
 */
package com.learn.engspanish.ui.learning

internal object LearningListFragmentLoadRewardedAdAdLoadCallbackOnAdLoadedClosure1x1 : () -> Unit {
    override fun invoke() {}
}
