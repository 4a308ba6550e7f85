/*
 * Setters for a VocabularyDetailsFragment: one stores the subscription repository, the other puts
 * the Tracker into the field analyticsApi. Each only assigns, so call order is free.
 */
package vocabulary;

import app.tracking.Tracker;
import com.learn.subscription.SubscriptionRepository;
import com.learn.engspanish.ui.vocabulary.VocabularyDetailsFragment;

public final class VocabularyDetailsFragmentMembers {
    public static void injectSubscriptionRepository(VocabularyDetailsFragment instance, SubscriptionRepository subscriptionRepository) {
        instance.subscriptionRepository = subscriptionRepository;
    }

    public static void injectTracker(VocabularyDetailsFragment instance, Tracker tracker) {
        instance.analyticsApi = tracker;
    }
}
