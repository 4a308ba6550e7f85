/*
 * Setters for a VerbsListFragment: one stores the subscription repository, the other puts the
 * Tracker into analyticsApi. Each only assigns, so call order is free.
 */
package verblist;

import app.tracking.Tracker;
import com.learn.engspanish.ui.grammar.verb.details.VerbsListFragment;
import com.learn.subscription.SubscriptionRepository;

public final class VerbsListFragmentMembers {
  public static void injectSubscriptionRepository(VerbsListFragment instance, SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectTracker(VerbsListFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
