/*
 * Supplies member injection and a wrapped context to a fragment subclass. On attach, the host
 * context is wrapped once and the fragment is injected at most once, through a component taken
 * from a lazily created, lock-guarded component manager. getContext and the layout inflater both
 * hand out wrapped contexts, and the default view model factory is routed through the fragment
 * factory.
 */
package com.learn.engspanish.ui.favorites;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.learn.engspanish.ui.BaseCoinsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FavoritesFragment extends BaseCoinsFragment implements GeneratedComponentManager<Object> {
  /**
   * Set from the flag check when the wrapper is built; when true, getContext skips its null return
   * and hands out the wrapper even after the host context is gone.
   */
  private boolean hasHiltContext;

  // Wrapped host context handed out by getContext().
  private ContextWrapper hiltContext;

  private final Object managerLock = new Object();

  /**
   * Volatile so that the unlocked first null check in getComponentManager sees a fully published
   * instance.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  /**
   * Lets both onAttach overloads, and any repeated attach, run injection only once.
   */
  private boolean injected = false;

  private void ensureHiltContext() {
    if (hiltContext == null) {
      // Built once; a later attach keeps this first wrapper.
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Returns the component manager used for injection into member fields of subclasses. */
  public final FragmentComponentManager getComponentManager() {
    // The second check inside the lock stops two threads from each creating a manager.
    if (componentManagerInstance == null) {
      synchronized (managerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }

    return componentManagerInstance;
  }

  /**
   * Creates the component manager used for injection into member fields of subclasses.
   *
   * <p>Subclasses can override this method if they need to implement a custom component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // Set before injecting, so a re-entrant call during inject does nothing.
      injected = true;
      favoritesinjectors.FavoritesFragmentInjector injector =
          ((favoritesinjectors.FavoritesFragmentInjector) generatedComponent());
      FavoritesFragment favoritesFragment = ((FavoritesFragment) UnsafeCasts.unsafeCast(this));
      injector.inject(favoritesFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = hiltContext;
    // Passes on the first attach or a reattach to the same activity; a different activity fails
    // the state check.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureHiltContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureHiltContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Before attach, with the flag false, there is no host context, so null is returned instead of
    // wrapping a null context.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureHiltContext();
    return hiltContext;
  }
}
