/*
 * Assigns the given tracker to a ProcessDocDialog's analyticsApi field.
 */
package com.learn.engspanish.ui.dialogs;

import app.tracking.Tracker;

public final class ProcessDocDialogMembersInjector {
  public static void injectTracker(ProcessDocDialog instance, Tracker factory) {
    instance.analyticsApi = factory;
  }
}
