/*
 * One static setter that stores a Tracker in Rate1Fragment's analyticsApi field.
 */
package rate;

import com.learn.engspanish.ui.rate.Rate1Fragment;

import app.tracking.Tracker;

public final class Rate1FragmentMembers {
  public static void injectTracker(Rate1Fragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
