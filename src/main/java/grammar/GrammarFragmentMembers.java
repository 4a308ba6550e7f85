/*
 * Two static setters fill a GrammarFragment's subscriptionRepository and analyticsApi fields from
 * outside the class; each sets only its own field, so either may run first.
 */
package grammar;

import app.tracking.Tracker;
import com.learn.engspanish.ui.grammar.GrammarFragment;
import com.learn.subscription.SubscriptionRepository;

public final class GrammarFragmentMembers {
  public static void injectSubscriptionRepository(GrammarFragment instance, SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectTracker(GrammarFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
