/*
 * Stores a supplied Tracker in a PaywallFragment's analyticsApi field for field injection.
 */
package com.learn.engspanish.feature.paywall;

import app.tracking.Tracker;

public final class PaywallFragmentFieldInjector {
    public static void injectTracker(PaywallFragment paywallFragment, Tracker tracker) {
        paywallFragment.analyticsApi = tracker;
    }
}
