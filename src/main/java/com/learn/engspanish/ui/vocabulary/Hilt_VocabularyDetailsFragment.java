package com.learn.engspanish.ui.vocabulary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.learn.engspanish.ui.BaseCoinsFragment;

import components.VocabularyDetailsInjector;
import contexts.ContextChecks;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import di.Casts;
import di.Checks;
import di.ComponentOwner;
import viewmodel.ViewModelFactories;

/**
 * A fragment that implements the Hilt interface, providing injected dependencies.
 */
public abstract class Hilt_VocabularyDetailsFragment extends BaseCoinsFragment
    implements ComponentOwner {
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
      injectedContextFlag = ContextChecks.isActivityContext(super.getContext());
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
      ((VocabularyDetailsInjector) generatedComponent())
          .inject((VocabularyDetailsFragment) Casts.cast(this));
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
    return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }

  // Initializes the ContextWrapper and injects dependencies when attached to an Activity.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Ensure that onAttach is not called multiple times with different Contexts.
    Context applicationContext = contextWrapper;
    Checks.checkState(applicationContext == null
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
