/*
 * One static setter that stores a Tracker in RateUsFragment's analyticsApi field.
 */
package rate;

import com.learn.engspanish.ui.rate.RateUsFragment;

import app.tracking.Tracker;

public final class RateUsFragmentMembers {
  public static void injectTracker(RateUsFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
