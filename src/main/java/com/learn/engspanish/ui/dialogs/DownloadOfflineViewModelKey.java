package com.learn.engspanish.ui.dialogs;

/**
 * Provides the map key under which DownloadOfflineViewModel is bound.
 */
public final class DownloadOfflineViewModelKey implements di.BindingFactory {
  public static String provide() {
    return validation.ProvisionChecks.checkNotNull(DownloadOfflineViewModelClassName.getClassName());
  }
}
