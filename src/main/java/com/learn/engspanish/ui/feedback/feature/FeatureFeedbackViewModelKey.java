package com.learn.engspanish.ui.feedback.feature;

/**
 * The key for FeatureFeedbackViewModel, built from its full class name.
 */
public final class FeatureFeedbackViewModelKey {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(FeatureFeedbackViewModelClassName.getViewModelClassName());
  }
}
