/*
 * Setters for a VocabularyListFragment: one stores the subscription repository, the other puts the
 * Tracker into the field analyticsApi. Each only assigns, so call order is free.
 */
package vocabulary;

import app.tracking.Tracker;
import com.learn.subscription.SubscriptionRepository;
import com.learn.engspanish.ui.vocabulary.VocabularyListFragment;

public final class VocabularyListFragmentMembers {
    public static void injectSubscriptionRepository(VocabularyListFragment instance, SubscriptionRepository subscriptionRepository) {
        instance.subscriptionRepository = subscriptionRepository;
    }

    public static void injectTracker(VocabularyListFragment instance, Tracker tracker) {
        instance.analyticsApi = tracker;
    }
}
