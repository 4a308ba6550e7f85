package com.learn.engspanish.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltMainWrapperActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  // Creates and holds the activity's component.
  private volatile ActivityComponentManager componentManager;

  // Lock to safely initialize componentManager.
  private final Object componentManagerLock = new Object();

  // Used to track whether the fields have been injected.
  private boolean injected = false;

  /** Registers to inject fields on the {@link MainWrapperActivity} once its context is available. */
  HiltMainWrapperActivity() {
    registerInjectOnContextAvailable();
  }

  private void registerInjectOnContextAvailable() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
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
      ((MainWrapperActivityInjector) generatedComponent()).inject((MainWrapperActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
