package com.learn.engspanish.ui.coins;

import app.tracking.Tracker;

public final class NoCoinsDialogMembersInjector {
    public static void injectFactory(NoCoinsDialog instance, Tracker factory) {
        instance.analyticsApi = factory;
    }
}
