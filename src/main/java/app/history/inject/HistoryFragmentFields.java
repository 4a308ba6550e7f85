package app.history.inject;

import com.learn.engspanish.ui.history.HistoryFragment;
import com.learn.subscription.SubscriptionRepository;

import app.tracking.Tracker;

public final class HistoryFragmentFields {
    public static void setHistoryPresenter(HistoryFragment historyFragment, Tracker tracker) {
        historyFragment.analyticsApi = tracker;
    }

    public static void setSubscriptionRepository(HistoryFragment historyFragment, SubscriptionRepository subscriptionRepository) {
        historyFragment.subscriptionRepository = subscriptionRepository;
    }
}
