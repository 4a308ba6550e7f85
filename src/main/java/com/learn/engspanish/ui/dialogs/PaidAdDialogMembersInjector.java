/*
 * Writes the tracker and the log event use case into the paid ad dialog's fields, one setter each;
 * the two calls do not depend on each other.
 */
package com.learn.engspanish.ui.dialogs;

import com.learn.engspanish.domain.LogEventUseCase;

import app.tracking.Tracker;

public final class PaidAdDialogMembersInjector {
  public static void injectTracker(PaidAdDialog instance, Tracker factory) {
    instance.analyticsApi = factory;
  }

  public static void injectLogEventUseCase(PaidAdDialog instance, LogEventUseCase factory) {
    instance.logEventUseCase = factory;
  }
}
