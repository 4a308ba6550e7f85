/*
 * Two static setters fill an ExamDetailFragment's subscriptionRepository and analyticsApi fields
 * from outside the class; each sets only its own field, so either may run first.
 */
package exam;

import app.tracking.Tracker;
import com.learn.subscription.SubscriptionRepository;
import com.learn.engspanish.ui.exam.ExamDetailFragment;

public final class ExamDetailFragmentMembers {
    public static void injectSubscriptionRepository(ExamDetailFragment instance, SubscriptionRepository subscriptionRepository) {
        instance.subscriptionRepository = subscriptionRepository;
    }

    public static void injectTracker(ExamDetailFragment instance, Tracker tracker) {
        instance.analyticsApi = tracker;
    }
}
