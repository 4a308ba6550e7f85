/*
 * Assigns the given tracker to the silent mode dialog's analyticsApi field.
 */
package com.learn.engspanish.ui.dialogs;

import app.tracking.Tracker;

public final class SilentModeDialogMembersInjector {
  public static void injectTracker(SilentModeDialog instance, Tracker factory) {
    instance.analyticsApi = factory;
  }
}
