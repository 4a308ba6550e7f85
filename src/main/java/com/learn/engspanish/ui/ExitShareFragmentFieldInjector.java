/*
 * Stores a supplied Tracker in an ExitShareFragment's analyticsApi field for field injection.
 */
package com.learn.engspanish.ui;

import app.tracking.Tracker;

public final class ExitShareFragmentFieldInjector {
    public static void injectTracker(ExitShareFragment exitShareFragment, Tracker tracker) {
        exitShareFragment.analyticsApi = tracker;
    }
}
