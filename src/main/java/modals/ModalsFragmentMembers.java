/*
 * Static setters that fill a ModalsFragment: one stores the SubscriptionRepository, the other
 * stores the Tracker in analyticsApi. Each assignment overwrites the field's previous value.
 */
package modals;

import app.tracking.Tracker;
import com.learn.engspanish.ui.grammar.modals.ModalsFragment;
import com.learn.subscription.SubscriptionRepository;

public final class ModalsFragmentMembers {
  public static void injectSubscriptionRepository(ModalsFragment instance, SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectTracker(ModalsFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
