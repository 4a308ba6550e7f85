/*
 * Two static setters fill a ConversationsGridFragment's analyticsApi and subscriptionRepository
 * fields from outside the class; each touches only its own field, so their order does not matter.
 */
package conversations;

import app.tracking.Tracker;

import com.learn.engspanish.ui.conversations.ConversationsGridFragment;
import com.learn.subscription.SubscriptionRepository;

public final class ConversationsGridFragmentMembers {
  public static void injectTracker(ConversationsGridFragment instance, Tracker tracker) {
    instance.analyticsApi = tracker;
  }

  public static void injectSubscriptionRepository(ConversationsGridFragment instance, SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }
}
