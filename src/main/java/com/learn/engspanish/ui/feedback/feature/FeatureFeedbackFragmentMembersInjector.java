/*
 * Writes the supplied Tracker straight into the fragment's analyticsApi field, which therefore
 * must be visible within this package.
 */
package com.learn.engspanish.ui.feedback.feature;

import app.tracking.Tracker;

public final class FeatureFeedbackFragmentMembersInjector {
  public static void injectTracker(FeatureFeedbackFragment instance,
      Tracker featureFeedback) {
    instance.analyticsApi = featureFeedback;
  }
}
