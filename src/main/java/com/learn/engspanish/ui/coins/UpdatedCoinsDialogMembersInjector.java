/*
 * Writes a Tracker directly into an UpdatedCoinsDialog's analyticsApi field, with no checks.
 */
package com.learn.engspanish.ui.coins;

import app.tracking.Tracker;

public final class UpdatedCoinsDialogMembersInjector {
    public static void injectTracker(UpdatedCoinsDialog instance, Tracker factory) {
        instance.analyticsApi = factory;
    }
}
