package com.learn.engspanish.ui.coins;

import app.tracking.Tracker;

public final class UnlockItemDialogFragmentMembersInjector {
    public static void injectFactory(UnlockItemDialogFragment instance, Tracker factory) {
        instance.analyticsApi = factory;
    }
}
