package com.learn.engspanish.ui.coins;

import app.tracking.Tracker;

public final class UpdatedCoinsDialogMembersInjector {
    public static void injectFactory(UpdatedCoinsDialog instance, Tracker factory) {
        instance.analyticsApi = factory;
    }
}
