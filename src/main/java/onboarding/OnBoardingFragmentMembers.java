/*
 * Static setters that fill an OnBoardingFragment: one stores the SubscriptionRepository, the other
 * stores the Tracker in analyticsApi. Each assignment overwrites the previous value.
 */
package onboarding;

import com.learn.engspanish.ui.onboarding.OnBoardingFragment;
import com.learn.subscription.SubscriptionRepository;

import app.tracking.Tracker;

public final class OnBoardingFragmentMembers {
  public static void injectSubscriptionRepository(OnBoardingFragment instance, SubscriptionRepository repository) {
    instance.subscriptionRepository = repository;
  }

  public static void injectTracker(OnBoardingFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }
}
