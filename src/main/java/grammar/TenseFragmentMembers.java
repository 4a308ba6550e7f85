/*
 * Two static setters fill a TenseFragment's subscriptionRepository and analyticsApi fields from
 * outside the class; each sets only its own field, so either may run first.
 */
package grammar;

import app.tracking.Tracker;
import com.learn.engspanish.ui.grammar.TenseFragment;
import com.learn.subscription.SubscriptionRepository;

public final class TenseFragmentMembers {
  public static void injectSubscriptionRepository(TenseFragment instance, SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectTracker(TenseFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
