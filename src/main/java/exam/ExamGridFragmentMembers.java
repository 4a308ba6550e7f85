/*
 * Two static setters fill an ExamGridFragment's subscriptionRepository and analyticsApi fields
 * from outside the class; each sets only its own field, so either may run first.
 */
package exam;

import app.tracking.Tracker;
import com.learn.subscription.SubscriptionRepository;
import com.learn.engspanish.ui.exam.ExamGridFragment;

public final class ExamGridFragmentMembers {
    public static void injectSubscriptionRepository(ExamGridFragment instance, SubscriptionRepository subscriptionRepository) {
        instance.subscriptionRepository = subscriptionRepository;
    }

    public static void injectTracker(ExamGridFragment instance, Tracker tracker) {
        instance.analyticsApi = tracker;
    }
}
