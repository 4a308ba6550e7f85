/*
 * Static setters that fill a PhrasesListFragment: one stores the Tracker in analyticsApi, the
 * other stores the SubscriptionRepository. Each assignment overwrites the field's earlier value.
 */
package phrases;

import app.tracking.Tracker;

import com.learn.engspanish.ui.phrases.PhrasesListFragment;
import com.learn.subscription.SubscriptionRepository;

public final class PhrasesListFragmentMembers {
  public static void injectTracker(PhrasesListFragment instance, Tracker analyticsApi) {
    instance.analyticsApi = analyticsApi;
  }

  public static void injectSubscriptionRepository(PhrasesListFragment instance, SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }
}
