/*
 * Writes a Tracker directly into an UnlockItemDialogFragment's analyticsApi field, with no checks.
 */
package com.learn.engspanish.ui.coins;

import app.tracking.Tracker;

public final class UnlockItemDialogFragmentMembersInjector {
    public static void injectTracker(UnlockItemDialogFragment instance, Tracker factory) {
        instance.analyticsApi = factory;
    }
}
