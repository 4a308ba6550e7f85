package com.learn.engspanish.ui.dialogs;

/**
 * Provides the map key under which ProcessDocViewModel is bound.
 */
public final class ProcessDocViewModelKey implements di.BindingFactory {
  public static String provide() {
    return validation.ProvisionChecks.checkNotNull(ProcessDocViewModelClassName.getClassName());
  }
}
