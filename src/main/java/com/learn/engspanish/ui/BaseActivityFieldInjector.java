/*
 * Writes a given SubscriptionRepository into a BaseActivity's subscriptionRepository field,
 * letting an injector supply it after the activity is created.
 */
package com.learn.engspanish.ui;

import com.learn.subscription.SubscriptionRepository;

public final class BaseActivityFieldInjector {
    public static void injectSubscriptionRepository(
            BaseActivity baseActivity,
            SubscriptionRepository subscriptionRepository
    ) {
        baseActivity.subscriptionRepository = subscriptionRepository;
    }
}
