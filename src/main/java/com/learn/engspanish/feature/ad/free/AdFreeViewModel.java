/*
 * Hilt-injected view model that keeps a tracker and passes a screen's name and class to it as one
 * user property.
 */
package com.learn.engspanish.feature.ad.free;

import app.tracking.Tracker;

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

    public void screenViewed(@NonNull final String screenName, @NonNull final String screenClass) {
        // The screen name becomes the property key and the screen class its value.
        analyticsApi.setUserProperty(screenName, screenClass);
    }

}
