/*
 * One static setter that stores a Tracker in a ManageSubscriptionFragment's analyticsApi field,
 * overwriting any earlier value.
 */
package managesubscription;

import app.tracking.Tracker;
import com.learn.engspanish.ui.subscriptions.manage.ManageSubscriptionFragment;

public final class ManageSubscriptionFragmentMembers {
  public static void injectTracker(ManageSubscriptionFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
