package com.learn.engspanish.ui.feedback.feature;

import app.tracking.Tracker;

public final class FeatureFeedbackFragmentMembersInjector {
  public static void injectFeatureFeedbackDependency(FeatureFeedbackFragment instance,
      Tracker featureFeedback) {
    instance.featureFeedback = featureFeedback;
  }
}
