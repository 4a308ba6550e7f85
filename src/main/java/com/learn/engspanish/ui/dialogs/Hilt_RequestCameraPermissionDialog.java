/*
 * Base dialog that connects a RequestCameraPermissionDialog to a dependency-injection component.
 * On attach it wraps the host context, then injects once through a lazily built
 * FragmentComponentManager. getContext and the layout inflater hand out wrapped contexts so
 * lookups reach that component, and the default ViewModel factory goes through the library's
 * fragment factory.
 */
package com.learn.engspanish.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RequestCameraPermissionDialog extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the fragment is detached.
     */
    private boolean disableContextFallback;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_RequestCameraPermissionDialog() {}

    private void initContextWrapper() {
        // The wrapper is built only once; later attaches keep the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views inflated for this dialog reach
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets callers skip the lock once the manager
        // exists.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment reattached to a different activity would keep a wrapper around the
        // old one, so this fails fast.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Detached with the fallback enabled, this returns null like a plain fragment; otherwise
        // the wrapper is returned.
        if (super.getContext() == null && !this.disableContextFallback) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    protected void inject() {
        if (!this.injected) {
            // Setting the flag first means repeated or reentrant calls never inject twice.
            this.injected = true;
            ((RequestCameraPermissionDialogInjector) generatedComponent()).inject((RequestCameraPermissionDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    Hilt_RequestCameraPermissionDialog(int layoutId) {
        super(layoutId);
    }
}
