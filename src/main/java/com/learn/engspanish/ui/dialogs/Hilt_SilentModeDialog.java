/*
 * Gives the silent mode dialog a Hilt fragment component. On attach it wraps the host context,
 * lazily builds one component manager, and injects the dialog once through
 * SilentModeDialogInjector. getContext and the layout inflater both hand out the wrapped context,
 * so views and later lookups can reach the component. The default view model factory is also
 * routed through Hilt.
 */
package com.learn.engspanish.ui.dialogs;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SilentModeDialog extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built on first attach and then reused; it wraps the fragment's base context around this
     * component.
     */
    private ContextWrapper componentContext;

    private boolean contextIsHiltCompatible;

    /**
     * Volatile so that the double-checked lock in componentManager publishes a fully built
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject so that a second onAttach does not inject the fields again.
     */
    private boolean injected = false;

    Hilt_SilentModeDialog() {
        super();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHiltCompatible = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapped context so that inflated views can reach this
        // component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads from each building a
            // manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
            ) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Casts the component to the dialog's injector interface and this fragment to
     * SilentModeDialog; either cast throws ClassCastException if the types do not match.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SilentModeDialogInjector) generatedComponent()).inject(((SilentModeDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Rejects reattaching to a different activity, because the stored wrapper still points at
        // the first one; a null wrapper means this is the first attach.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public android.content.Context getContext() {
        // Before attach, returns null unless the flag stored at initialization allows handing out
        // the wrapper early.
        if (super.getContext() == null && !contextIsHiltCompatible) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    Hilt_SilentModeDialog(int contentLayoutId) {
        super(
                contentLayoutId);
    }
}
