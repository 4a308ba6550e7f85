/*
 * Static setters that write a Tracker, a LanguageSharedPref and a SubscriptionRepository straight
 * into a SettingsFragment's fields.
 */
package com.learn.engspanish.ui.settings;

import com.learn.engspanish.domain.persistance.LanguageSharedPref;
import com.learn.subscription.SubscriptionRepository;

import app.tracking.Tracker;

public final class SettingsFragmentMembersInjector {
    /**
     * The Tracker goes into the field named analyticsApi. Each setter overwrites the current value
     * and does not check for null.
     */
    public static void injectTracker(SettingsFragment fragment, Tracker fragmentHelper) {
        fragment.analyticsApi = fragmentHelper;
    }

    public static void injectLanguageSharedPref(SettingsFragment fragment, LanguageSharedPref languagePref) {
        fragment.languagePref = languagePref;
    }

    public static void injectSubscriptionRepository(SettingsFragment fragment, SubscriptionRepository repository) {
        fragment.subscriptionRepository = repository;
    }
}
