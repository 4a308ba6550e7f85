package com.learn.engspanish.ui.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.learn.engspanish.ui.BaseCoinsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import injectors.WalletInjector;

/**
 * A fragment that implements the Hilt interface, providing injected dependencies.
 */
public abstract class Hilt_WalletFragment extends BaseCoinsFragment
    implements GeneratedComponentManager<Object> {
  // ContextWrapper for managing the state and resources of the fragment's context.
  private ContextWrapper contextWrapper;

  private boolean injectedContextFlag;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Flag indicating whether dependencies have been injected.
  private boolean injected = false;

  // Initializes the ContextWrapper if it hasn't been created yet.
  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Wrap the provided context using the FragmentComponentManager.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflaterToClone = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater with the ContextWrapper for injection.
    return inflaterToClone.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflaterToClone, this));
  }

  /** Returns the FragmentComponentManager used for managing components. */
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

  /** Creates a new instance of FragmentComponentManager. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Injects dependencies into the fragment if not already injected. */
  protected void inject() {
    if (!injected) {
      injected = true;
      // Obtain the generated component and inject dependencies.
      ((WalletInjector) generatedComponent())
          .inject((WalletFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Returns the generated component used for dependency injection.
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Override to provide a custom ViewModelProvider.Factory.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Initializes the ContextWrapper and injects dependencies when attached to an Activity.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Ensure that onAttach is not called multiple times with different Contexts.
    Context applicationContext = contextWrapper;
    Preconditions.checkState(applicationContext == null
        || FragmentComponentManager.findActivity(applicationContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  // Initializes the ContextWrapper and injects dependencies when attached to a Context.
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  // Override getContext to provide the injected context if available.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !injectedContextFlag) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
