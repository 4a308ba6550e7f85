package com.learn.engspanish.grammar;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.learn.engspanish.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class HiltGWebActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  // Creates and holds the activity's component.
  private volatile ActivityComponentManager componentManager;

  // Lock to safely initialize componentManager.
  private final Object componentManagerLock = new Object();

  // Used to track whether the fields have been injected.
  private boolean injected = false;

  /** Registers to inject fields on the {@link GWebActivity} once its context is available. */
  HiltGWebActivity() {
    registerInjectOnContextAvailable();
  }

  private void registerInjectOnContextAvailable() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Returns the component manager for this activity, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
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
   * Creates a new component manager for the Activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the fields of the activity.
   */
  protected void inject() {
    if (!injected) {
      // Only the first call has an impact.
      injected = true;
      ((GWebActivityInjector) generatedComponent()).inject((GWebActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
