/*
 * Routes this dialog fragment's context, layout inflater and default ViewModel factory through a
 * Hilt FragmentComponentManager. The manager is created lazily in generatedComponent. Either
 * onAttach overload wraps the host context once through injectIfNecessary. On the first attach
 * only, the component is cast to AllLanguagesFragmentInjector. getContext hands out that wrapper
 * instead of the raw host context, so anything reading the fragment's context sees the
 * component-aware one.
 */
package com.learn.engspanish.feature.languages;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import languages.AllLanguagesFragmentInjector;

public abstract class Hilt_AllLanguagesDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager published inside the lock in generatedComponent is seen by
     * threads that read it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean hasRetainedContext;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_AllLanguagesDialogFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto the wrapper makes views inflated by this fragment receive the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is tried for ViewModels, with the superclass factory as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNecessary() {
        // The wrapper is built only once, so later attaches reuse it. hasRetainedContext records
        // the fix flag, which lets getContext keep returning the wrapper after the host context is
        // gone.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        // When detached and not retaining, this returns null just as a plain Fragment would.
        if (super.getContext() == null && !this.hasRetainedContext) {
            return null;
        }
        this.injectIfNecessary();
        return this.componentContext;
    }

    @Override
    public void onAttach(@NonNull final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // This passes on the first attach, when no wrapper exists, and on a re-attach to the same
        // activity. A different activity throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNecessary();
        // The injected flag limits the component cast to once per instance, even if onAttach runs
        // again.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only ensures the component is present.
            ((AllLanguagesFragmentInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, without the same-activity check.
        this.injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            ((AllLanguagesFragmentInjector) this.generatedComponent()).getClass();
        }
    }
}
