package com.learn.engspanish.feature.ad.free;

import analytics.AnalyticsApi;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class AdFreeViewModel extends ViewModel{

    public final AnalyticsApi analyticsApi;

    @Inject
    public AdFreeViewModel(@NonNull final AnalyticsApi analyticsApi) {
        super();
        this.analyticsApi = analyticsApi;
    }

}
