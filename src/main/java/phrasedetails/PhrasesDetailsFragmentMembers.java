/*
 * Static setters that fill a PhrasesDetailsFragment: one stores the Tracker in analyticsApi, the
 * other stores the SubscriptionRepository. Neither depends on the other, and each assignment
 * overwrites the field's earlier value.
 */
package phrasedetails;

import app.tracking.Tracker;

import com.learn.engspanish.ui.phrases.details.PhrasesDetailsFragment;
import com.learn.subscription.SubscriptionRepository;

public final class PhrasesDetailsFragmentMembers {
  public static void injectTracker(PhrasesDetailsFragment instance, Tracker analyticsApi) {
    instance.analyticsApi = analyticsApi;
  }

  public static void injectSubscriptionRepository(PhrasesDetailsFragment instance, SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }
}
