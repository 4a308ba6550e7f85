/*
 * Sets up Hilt injection for the settings fragment. On either onAttach overload it builds a
 * component-aware context wrapper once, then injects the fragment's fields through
 * SettingsFragmentInjector. getContext() and the layout inflater both hand out that wrapper, so
 * code reached through them can find the fragment's component. The component manager is created
 * lazily under a lock.
 */
package com.learn.engspanish.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.learn.engspanish.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    /**
     * Built once by generateContext() around the host context, and returned by getContext() in
     * place of the raw context.
     */
    private ContextWrapper componentContext;

    /**
     * True when FragmentGetContextFix is disabled. In that case getContext() keeps returning the
     * wrapper even after super.getContext() becomes null.
     */
    private boolean hasParentContext;

    private boolean injected = false;

    private void generateContext() {
        // A null check keeps the first wrapper, so attaching again does not replace it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so that views inflated through it resolve
        // against this fragment's component.
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // If a wrapper already exists, its activity must be the one now attaching. A fragment
        // reattached to a new activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        generateContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        generateContext();
        inject();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null when the fragment is detached, unless the fix flag is disabled.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        generateContext();
        return componentContext;
    }

    // Injects the fragment's members only once, on the first attach.
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SettingsFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

}
