package com.learn.engspanish.ui.dialogs;

/**
 * Provides the map key under which DownloadOfflineViewModel is bound.
 */
public final class DownloadOfflineViewModelKey {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNull(DownloadOfflineViewModelClassName.getClassName());
  }
}
