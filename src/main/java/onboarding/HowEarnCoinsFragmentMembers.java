/*
 * Static setters that fill a HowEarnCoinsFragment: one stores the SubscriptionRepository, the
 * other stores the Tracker in analyticsApi. Each assignment overwrites the previous value.
 */
package onboarding;

import com.learn.engspanish.ui.onboarding.HowEarnCoinsFragment;
import com.learn.subscription.SubscriptionRepository;

import app.tracking.Tracker;

public final class HowEarnCoinsFragmentMembers {
  public static void injectSubscriptionRepository(HowEarnCoinsFragment instance, SubscriptionRepository repository) {
    instance.subscriptionRepository = repository;
  }

  public static void injectTracker(HowEarnCoinsFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
