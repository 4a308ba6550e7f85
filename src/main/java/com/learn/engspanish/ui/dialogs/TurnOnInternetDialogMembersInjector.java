/*
 * Assigns the given tracker straight into the TurnOnInternetDialog's analyticsApi field.
 */
package com.learn.engspanish.ui.dialogs;

import app.tracking.Tracker;

public final class TurnOnInternetDialogMembersInjector {
  public static void injectTracker(TurnOnInternetDialog instance, Tracker factory) {
    instance.analyticsApi = factory;
  }
}
