/*
 * Static setters that fill a ListenGridFragment: one stores the SubscriptionRepository, the other
 * stores the Tracker in the field analyticsApi. Each assignment overwrites the previous value.
 */
package listen;

import app.tracking.Tracker;
import com.learn.engspanish.ui.listen.ListenGridFragment;
import com.learn.subscription.SubscriptionRepository;

public final class ListenGridFragmentMembers {
  public static void injectSubscriptionRepository(ListenGridFragment instance, SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectTracker(ListenGridFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
