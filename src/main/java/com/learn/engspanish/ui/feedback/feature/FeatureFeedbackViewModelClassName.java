package com.learn.engspanish.ui.feedback.feature;

/**
 * The full class name of FeatureFeedbackViewModel.
 */
public final class FeatureFeedbackViewModelClassName {
  public static String getViewModelClassName() {
    return "com.learn.engspanish.ui.feedback.feature.FeatureFeedbackViewModel";
  }
}
