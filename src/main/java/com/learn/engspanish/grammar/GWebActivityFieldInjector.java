/*
 * Fills two fields of an existing GWebActivity, the analytics tracker and the log-event use case,
 * each through its own static setter.
 */
package com.learn.engspanish.grammar;

import com.learn.engspanish.domain.LogEventUseCase;

import app.tracking.Tracker;

public final class GWebActivityFieldInjector {
    public static void injectTracker(GWebActivity gWebActivity, Tracker tracker) {
        gWebActivity.analyticsApi = tracker;
    }

    public static void injectLogEventUseCase(GWebActivity gWebActivity, LogEventUseCase logEventUseCase) {
        gWebActivity.logEventUseCase = logEventUseCase;
    }
}
