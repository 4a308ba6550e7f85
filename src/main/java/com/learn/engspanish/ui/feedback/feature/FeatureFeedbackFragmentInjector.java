package com.learn.engspanish.ui.feedback.feature;

public interface FeatureFeedbackFragmentInjector {
  void injectFragment(FeatureFeedbackFragment feedbackFragment);
}
