/*
 * Navigation arguments for the feature feedback screen, read from the "selected_feature" bundle
 * key, which gives 0 when the key is absent.
 */
package com.learn.engspanish.ui.feedback.feature

import android.os.Bundle
import androidx.navigation.NavArgs

/** selected_feature: 0 = vocabulary, 1 = grammar (LearningListViewModel). */
data class FeatureFeedbackFragmentArgs(
    val selectedFeature: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeatureFeedbackFragmentArgs =
            FeatureFeedbackFragmentArgs(bundle.getInt("selected_feature", 0))
    }
}
