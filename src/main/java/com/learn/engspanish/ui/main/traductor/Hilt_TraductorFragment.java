/*
 * Dependency-injection base for TraductorFragment, built on Dagger Hilt's
 * FragmentComponentManager. On attach it wraps the host context once and injects the fragment
 * once. getContext and the layout inflater hand out wrappers around the fragment, so views and
 * lookups reach its component. The component manager is created lazily under a lock, and view
 * models use Hilt's fragment factory on top of the inherited one.
 */
package com.learn.engspanish.ui.main.traductor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.learn.engspanish.ui.BaseCoinsFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TraductorFragment extends BaseCoinsFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Stays true for the whole life of the instance, so attaching again never injects a second time.
   */
  private boolean injected = false;
  private boolean hasHiltContext;

  private void ensureContext() {
    if (contextWrapper == null) {
      // Built only on the first attach, and later attaches keep it; that is why onAttach(Activity)
      // checks that the activity has not changed. hasHiltContext is read from the library flag at
      // the same moment.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater local = super.onGetLayoutInflater(bundle);
    return local.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(local, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets callers skip the lock once the manager
    // exists, and the second check inside stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment re-attached to a different activity would keep a wrapper around the old one, so
    // the check throws instead.
    Preconditions.checkState(wrapper == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before the first attach, or after detach, super returns null, and so does this method unless
    // hasHiltContext is set; otherwise the wrapper is returned.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TraductorFragmentInjector) this.generatedComponent()).inject((TraductorFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
