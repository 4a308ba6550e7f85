package com.learn.engspanish.ui;

import app.tracking.Tracker;

public final class ExitFragmentFieldInjector {
    public static void injectViewModelFactory(ExitFragment exitFragment, Tracker tracker) {
        exitFragment.analyticsApi = tracker;
    }
}
