/*
 * Stores the given Tracker into a CameraActivity's analyticsApi field, replacing any earlier
 * value.
 */
package com.learn.engspanish.ui.camera;

import app.tracking.Tracker;

public final class CameraActivityMembers {
  public static void injectTracker(CameraActivity instance, Tracker firebase) {
    instance.analyticsApi = firebase;
  }
}
