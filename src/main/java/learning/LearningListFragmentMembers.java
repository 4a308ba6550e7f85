/*
 * Static setters that fill a LearningListFragment: one stores the SubscriptionRepository and the
 * other stores the Tracker in the field analyticsApi. Each assignment replaces whatever the field
 * held before.
 */
package learning;

import app.tracking.Tracker;
import com.learn.subscription.SubscriptionRepository;
import com.learn.engspanish.ui.learning.LearningListFragment;

public final class LearningListFragmentMembers {
    public static void injectSubscriptionRepository(LearningListFragment instance, SubscriptionRepository subscriptionRepository) {
        instance.subscriptionRepository = subscriptionRepository;
    }

    public static void injectTracker(LearningListFragment instance, Tracker tracker) {
        instance.analyticsApi = tracker;
    }
}
