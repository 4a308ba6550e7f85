/*
 * One static setter that stores a Tracker in Rate2Fragment's analyticsApi field.
 */
package rate;

import com.learn.engspanish.ui.rate.Rate2Fragment;

import app.tracking.Tracker;

public final class Rate2FragmentMembers {
  public static void injectTracker(Rate2Fragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
