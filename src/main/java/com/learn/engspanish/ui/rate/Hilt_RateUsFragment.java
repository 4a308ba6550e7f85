/*
 * Wraps this fragment's context and layout inflater in Hilt component contexts and injects
 * dependencies into RateUsFragment once it is attached. Both onAttach overloads call initContext
 * and then injectFragment, which casts the lazily created component to RateUsComponent and injects
 * on the first call only. The view-model factory is routed through Hilt's fragment factory.
 */
package com.learn.engspanish.ui.rate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.learn.engspanish.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ratedi.RateUsComponent;

public abstract class Hilt_RateUsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  // Used to keep track of the root Context.
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded only on first initialization, from the base context present at that moment;
      // getContext reads it later.
      this.isWrappedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field is read again under the lock, so concurrent
    // callers create only one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // Returns null while detached unless the recorded flag says to keep handing out the wrapper.
    if (super.getContext() == null && !isWrappedContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  protected void injectFragment() {
    // Guards against repeated onAttach calls injecting twice.
    if (!injected) {
      injected = true;
      ((RateUsComponent) generatedComponent()).inject((RateUsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Lazily initialized in initContext.
  private boolean isWrappedContext;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a second attach supplies an activity other than the one the existing wrapper
    // resolves to, meaning the same fragment instance was reused.
    Preconditions.checkState(contextWrapper == null ||
    FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectFragment();
  }
}
