/*
 * Hilt base class for AdFreeFragment that supplies its dependency component and context. On attach
 * it wraps the host context once in a component-aware wrapper and then looks up the fragment's
 * entry point exactly once. getContext returns that wrapper, while the layout inflater and the
 * view-model factory go through Hilt's own helpers. The component manager is created lazily under
 * a lock and shared by all callers, and attaching to a different activity than the wrapper's
 * fails.
 */
package com.learn.engspanish.feature.ad.free;

import adfree.AdFreeFragmentEntryPoint;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AdFreeFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Created on first need by initComponentManager and kept from then on; onAttach compares its
   * activity with a newly attached one.
   */
  public ContextWrapper componentManager;

  /**
   * Read without the lock first; volatile lets the double-checked creation in generatedComponent
   * publish one fully built manager to every thread.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the lookup in inject, so the two onAttach overloads or a repeated attach run it
   * only once.
   */
  public boolean injected = false;

  public Hilt_AdFreeFragment() {
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a fresh component-aware wrapper so views inflated for this fragment
    // see its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Wraps the fragment's context once and remembers whether the context fix is disabled for it.
   */
  public final void initComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextRetrieval = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // AdFreeFragment has no injected members; only the component lookup and checks remain.
  private void inject() {
    if (!injected) {
      injected = true;
      AdFreeFragmentEntryPoint entryPoint = (AdFreeFragmentEntryPoint) generatedComponent();
      AdFreeFragment fragment = (AdFreeFragment) this;
      // Dereferences the entry point so a null component fails here; the cast above fails if the
      // component lacks the entry-point interface.
      entryPoint.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  /**
   * Captured together with componentManager when it is first created, then read by getContext.
   */
  public boolean disableContextRetrieval;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // A detached fragment reports no context unless the fix is disabled, in which case the wrapper
    // is built and returned anyway.
    if (super.getContext() == null && !disableContextRetrieval) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean sameActivity =
        componentManager == null
        || FragmentComponentManager.findActivity(componentManager) == activity;
    // Throws IllegalStateException when an existing wrapper belongs to another activity.
    Preconditions.checkState(sameActivity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    inject();
  }
}
