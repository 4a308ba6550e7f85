/*
 * Static setters that each write one dependency straight into a GetCoinsDialog field, so those
 * fields must be reachable from this package.
 */
package com.learn.engspanish.ui.coins;

import com.learn.engspanish.domain.LogEventUseCase;
import com.learn.subscription.SubscriptionRepository;

import app.tracking.Tracker;

public final class GetCoinsDialogMembersInjector {
    /**
     * The Tracker is stored in the field named analyticsApi.
     */
    public static void injectTracker(GetCoinsDialog instance, Tracker factory) {
        instance.analyticsApi = factory;
    }

    public static void injectLogEventUseCase(GetCoinsDialog instance, LogEventUseCase logEventUseCase) {
        instance.logEventUseCase = logEventUseCase;
    }

    public static void injectSubscriptionRepository(GetCoinsDialog instance, SubscriptionRepository repository) {
        instance.subscriptionRepository = repository;
    }
}
