/*
 * Hilt-built ViewModel for the ad-free screen that passes screen-view events to the injected
 * tracker.
 */
package com.learn.engspanish.feature.ad.free;

import app.tracking.Tracker;
import com.learn.engspanish.core.analytics.impl.AnalyticsApiImpl;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class AdFreeViewModel extends ViewModel{

    public final Tracker analyticsApi;

    @Inject
    public AdFreeViewModel(@NonNull final Tracker analyticsApi) {
        super();
        this.analyticsApi = analyticsApi;
    }

    /**
     * The injected Tracker must be an AnalyticsApiImpl, since this call casts it; any other
     * implementation throws ClassCastException.
     */
    public void screenViewed(@NonNull final String screenName, @NonNull final String screenClass) {
        ((AnalyticsApiImpl) analyticsApi).trackScreen(screenName, screenClass);
    }

}
