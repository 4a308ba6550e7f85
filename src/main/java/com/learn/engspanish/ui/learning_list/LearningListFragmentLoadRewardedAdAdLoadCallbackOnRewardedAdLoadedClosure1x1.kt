/*
 * A singleton zero-argument callback whose invoke runs onAdLoadedAction, whose body is empty.
 */
package com.learn.engspanish.ui.learning_list

internal object LearningListFragmentLoadRewardedAdAdLoadCallbackOnRewardedAdLoadedClosure1x1 : Function0<Unit> {

    override fun invoke() {
        onAdLoadedAction()
    }

    fun onAdLoadedAction() {
        // Nothing to run here.
    }

}
