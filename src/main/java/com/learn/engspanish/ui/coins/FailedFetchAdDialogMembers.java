/*
 * Stores the given Tracker into a FailedFetchAdDialog's analyticsApi field, replacing any earlier
 * value.
 */
package com.learn.engspanish.ui.coins;

import app.tracking.Tracker;

public final class FailedFetchAdDialogMembers {
  public static void injectTracker(FailedFetchAdDialog instance, Tracker firebase) {
    instance.analyticsApi = firebase;
  }
}
