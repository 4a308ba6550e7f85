package com.learn.engspanish.ui.voice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SelectVoiceInputDialog extends DialogFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;

    private boolean injectedContextFlag;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Initializes the {@link ContextWrapper} if not already done.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Create a context wrapper using the FragmentComponentManager.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectedContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns a layout inflater bound to the injected context.
     *
     * @param savedInstanceState The saved instance state.
     * @return The cloned layout inflater.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterToClone = super.onGetLayoutInflater(savedInstanceState);
        return inflaterToClone.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterToClone, this));
    }

    /**
     * Returns the generated component for dependency injection.
     *
     * @return The generated component.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns the component manager responsible for Hilt dependency injection.
     *
     * @return The component manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Returns the default view model provider factory.
     *
     * @return The view model provider factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the component manager.
     *
     * @return The component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the fragment with dependencies.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SelectVoiceInputDialogInjector) generatedComponent()).inject(
                    (SelectVoiceInputDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Called when the fragment is attached to an activity.
     *
     * @param activity The activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if onAttach is called multiple times with different contexts.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Called when the fragment is attached to a context.
     *
     * @param context The context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * Returns the context for the fragment.
     *
     * @return The context.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !injectedContextFlag) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Creates the dialog with the given content layout.
     *
     * @param contentLayoutId The content layout ID.
     */
    Hilt_SelectVoiceInputDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    Hilt_SelectVoiceInputDialog() {
    }
}
