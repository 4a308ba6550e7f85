package com.learn.engspanish.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltMainWrapperActivity extends BaseActivity implements ee.b_2 {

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
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void a(Context context) {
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
      ((MainWrapperActivityInjector) b()).inject((MainWrapperActivity) ee.d_2.a(this));
    }
  }

  @Override
  public final Object b() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return be.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
