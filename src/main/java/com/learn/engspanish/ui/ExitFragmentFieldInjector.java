/*
 * Stores a supplied Tracker in an ExitFragment's analyticsApi field for field injection.
 */
package com.learn.engspanish.ui;

import app.tracking.Tracker;

public final class ExitFragmentFieldInjector {
    public static void injectTracker(ExitFragment exitFragment, Tracker tracker) {
        exitFragment.analyticsApi = tracker;
    }
}
