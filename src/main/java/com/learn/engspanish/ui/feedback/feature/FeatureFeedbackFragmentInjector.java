/*
 * Contract a dependency component implements to supply a FeatureFeedbackFragment's members.
 */
package com.learn.engspanish.ui.feedback.feature;

public interface FeatureFeedbackFragmentInjector {
  void inject(FeatureFeedbackFragment feedbackFragment);
}
