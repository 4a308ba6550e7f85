/*
 * Assigns the given tracker to the camera permission dialog's analyticsApi field.
 */
package com.learn.engspanish.ui.dialogs;

import app.tracking.Tracker;

public final class RequestCameraPermissionDialogMembersInjector {
  public static void injectTracker(RequestCameraPermissionDialog instance, Tracker factory) {
    instance.analyticsApi = factory;
  }
}
