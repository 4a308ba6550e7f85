/*
 * Exit screen fragment with a toolbar and six clickable views. Its view binding lives from
 * onCreateView until onDestroyView, and a screen view is reported on each resume. Every clickable
 * view gets an ExitClickListener built with this fragment and its own index from 0 to 6. On attach
 * it registers a back-press callback. openStorePage opens a store listing for a package,
 * preferring the market link and falling back to the web page.
 */
package com.learn.engspanish.feature.exit;

import analytics.AnalyticsApi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.i0_2;

import binding.ExitFragmentBinding;

import com.learn.engspanish.core.analytics.impl.AnalyticsApiImpl;

import exit.ExitClickListener;

import java.util.Objects;
import java.util.Optional;

import javax.inject.Inject;

public final class ExitFragment extends Hilt_ExitFragment {

    /**
     * Index handed to the toolbar's listener; the other views use 1 to 6.
     */
    public static final int ZERO_INDEX = 0;

    public ExitFragmentBinding binding;

    @Inject
    public AnalyticsApi analyticsApi;

    @NonNull
    @Override
    public final View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        this.binding = ExitFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy, so
        // binding is null between onDestroyView and the next onCreateView.
        binding = null;
    }

    @Override
    public final void onResume() {
        // The cast requires the injected AnalyticsApi to be an AnalyticsApiImpl; otherwise
        // resuming throws ClassCastException.
        super.onResume();
        ((AnalyticsApiImpl) getAnalyticsApi()).trackScreen("Exit", "ExitFragment");
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(new ExitClickListener(this, ZERO_INDEX));
        binding.buttonInstallAiChat.setOnClickListener(new ExitClickListener(this, 1));
        binding.wrapperAiChat.setOnClickListener(new ExitClickListener(this, 2));
        binding.buttonInstallTimer.setOnClickListener(new ExitClickListener(this, 3));
        binding.wrapperTimer.setOnClickListener(new ExitClickListener(this, 4));
        binding.buttonInstallMotivation.setOnClickListener(new ExitClickListener(this, 5));
        binding.wrapperMotivation.setOnClickListener(new ExitClickListener(this, 6));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // With this fragment as lifecycle owner, the callback is removed once the fragment's
        // lifecycle is destroyed.
        final i0_2 callback = new i0_2(3, this);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    public final AnalyticsApi getAnalyticsApi() {
        // Throws NullPointerException if analyticsApi has not been injected yet.
        return Objects.requireNonNull(this.analyticsApi);
    }

    public final void openStorePage(String packageName) {
        // getActivity is null when the fragment is not attached, and the method then returns
        // without doing anything.
        final PackageManager packageManager =
                Optional.ofNullable(getActivity())
                        .map(Context::getPackageManager)
                        .orElse(null);
        if (packageManager == null) return;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(
                Uri.parse("market://details?id=" + packageName
                        + "&referrer=utm_source%3Dcoecrosspromotion"));
        // Falls back to the web store page when no app handles the market link
        if (intent.resolveActivity(packageManager) == null) {
            intent.setData(
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName
                            + "&referrer=utm_source%3Dcoecrosspromotion"));
        }
        // Even the web link may have no handler, so the exception is caught and the tap has no
        // effect.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException notFoundException) {
            // Do nothing
        }
    }
}
