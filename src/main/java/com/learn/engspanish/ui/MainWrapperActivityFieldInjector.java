/*
 * Sets three fields on an existing MainWrapperActivity, the tracker, the language preference store
 * and the log-event use case, with one static method each; because each method writes a separate
 * field, they can run in any order without overwriting one another.
 */
package com.learn.engspanish.ui;

import com.learn.engspanish.domain.LogEventUseCase;
import com.learn.engspanish.domain.persistance.LanguageSharedPref;

import app.tracking.Tracker;

public final class MainWrapperActivityFieldInjector {
    public static void injectTracker(
            MainWrapperActivity mainWrapperActivity,
            Tracker tracker
    ) {
        mainWrapperActivity.analyticsApi = tracker;
    }

    public static void injectLanguageSharedPref(
            MainWrapperActivity mainWrapperActivity,
            LanguageSharedPref languageSharedPref
    ) {
        mainWrapperActivity.languagePref = languageSharedPref;
    }

    public static void injectLogEventUseCase(
            MainWrapperActivity activity,
            LogEventUseCase logEventUseCase
    ) {
        activity.logEventUseCase = logEventUseCase;
    }
}
