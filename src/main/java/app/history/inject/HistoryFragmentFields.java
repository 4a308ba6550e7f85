/*
 * Static setters that each write one dependency straight into a public HistoryFragment field,
 * letting injection code fill the fragment from outside.
 */
package app.history.inject;

import com.learn.engspanish.ui.history.HistoryFragment;
import com.learn.subscription.SubscriptionRepository;

import app.tracking.Tracker;

public final class HistoryFragmentFields {
    /**
     * The Tracker goes into the field named analyticsApi.
     */
    public static void injectTracker(HistoryFragment historyFragment, Tracker tracker) {
        historyFragment.analyticsApi = tracker;
    }

    public static void injectSubscriptionRepository(HistoryFragment historyFragment, SubscriptionRepository subscriptionRepository) {
        historyFragment.subscriptionRepository = subscriptionRepository;
    }
}
