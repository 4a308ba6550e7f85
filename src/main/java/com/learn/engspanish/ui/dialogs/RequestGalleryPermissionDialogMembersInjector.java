/*
 * Assigns the given tracker directly to the gallery permission dialog's analyticsApi field.
 */
package com.learn.engspanish.ui.dialogs;

import app.tracking.Tracker;

public final class RequestGalleryPermissionDialogMembersInjector {
  public static void injectTracker(RequestGalleryPermissionDialog instance, Tracker factory) {
    instance.analyticsApi = factory;
  }
}
