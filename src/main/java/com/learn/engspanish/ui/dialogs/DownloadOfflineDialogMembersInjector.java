/*
 * Assigns the given tracker straight into the offline download dialog's analyticsApi field.
 */
package com.learn.engspanish.ui.dialogs;

import app.tracking.Tracker;

public final class DownloadOfflineDialogMembersInjector {
  public static void injectTracker(DownloadOfflineDialog instance, Tracker factory) {
    instance.analyticsApi = factory;
  }
}
