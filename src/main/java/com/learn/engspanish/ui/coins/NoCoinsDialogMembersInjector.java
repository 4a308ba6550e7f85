/*
 * Writes a Tracker directly into a NoCoinsDialog's analyticsApi field.
 */
package com.learn.engspanish.ui.coins;

import app.tracking.Tracker;

public final class NoCoinsDialogMembersInjector {
    public static void injectTracker(NoCoinsDialog instance, Tracker factory) {
        instance.analyticsApi = factory;
    }
}
