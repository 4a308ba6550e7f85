/*
 * Static setters that fill a ListenDetailsFragment: one stores the SubscriptionRepository, the
 * other stores the Tracker in the field analyticsApi. Each assignment overwrites the previous
 * value.
 */
package listen;

import app.tracking.Tracker;
import com.learn.engspanish.ui.listen.ListenDetailsFragment;
import com.learn.subscription.SubscriptionRepository;

public final class ListenDetailsFragmentMembers {
  public static void injectSubscriptionRepository(ListenDetailsFragment instance, SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectTracker(ListenDetailsFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
