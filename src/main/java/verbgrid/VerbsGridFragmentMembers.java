/*
 * Setters for a VerbsGridFragment: one stores the subscription repository, the other puts the
 * Tracker into analyticsApi. Each only assigns, so call order is free.
 */
package verbgrid;

import app.tracking.Tracker;
import com.learn.engspanish.ui.grammar.verb.grid.VerbsGridFragment;
import com.learn.subscription.SubscriptionRepository;

public final class VerbsGridFragmentMembers {
  public static void injectSubscriptionRepository(VerbsGridFragment instance, SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectTracker(VerbsGridFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
