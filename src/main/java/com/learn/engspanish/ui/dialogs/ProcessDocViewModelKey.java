package com.learn.engspanish.ui.dialogs;

/**
 * Provides the map key under which ProcessDocViewModel is bound.
 */
public final class ProcessDocViewModelKey {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProcessDocViewModelClassName.getClassName());
  }
}
