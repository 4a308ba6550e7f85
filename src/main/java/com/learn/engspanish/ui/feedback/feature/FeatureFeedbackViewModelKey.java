package com.learn.engspanish.ui.feedback.feature;

import checks.ProvisionChecks;

import factories.ValueFactory;

/**
 * The key for FeatureFeedbackViewModel, built from its full class name.
 */
public final class FeatureFeedbackViewModelKey implements ValueFactory {
  public static String getViewModelKey() {
    return ProvisionChecks.checkProvided(FeatureFeedbackViewModelClassName.getViewModelClassName());
  }
}
