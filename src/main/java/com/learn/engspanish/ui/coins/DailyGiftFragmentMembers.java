/*
 * Stores the given Tracker into a DailyGiftFragment's analyticsApi field, replacing any earlier
 * value.
 */
package com.learn.engspanish.ui.coins;

import app.tracking.Tracker;

public final class DailyGiftFragmentMembers {
  public static void injectTracker(DailyGiftFragment instance, Tracker firebase) {
    instance.analyticsApi = firebase;
  }
}
