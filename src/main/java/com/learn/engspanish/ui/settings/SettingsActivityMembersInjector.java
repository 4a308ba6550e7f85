/*
 * Static setter that stores a Tracker in a SettingsActivity's analyticsApi field.
 */
package com.learn.engspanish.ui.settings;

import app.tracking.Tracker;

public final class SettingsActivityMembersInjector {
    public static void injectTracker(SettingsActivity activity, Tracker activityHelper) {
        activity.analyticsApi = activityHelper;
    }
}
