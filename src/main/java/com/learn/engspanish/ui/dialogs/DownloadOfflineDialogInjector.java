/*
 * Declares the single injection method that fills an offline download dialog's fields.
 */
package com.learn.engspanish.ui.dialogs;

public interface DownloadOfflineDialogInjector {
  void inject(DownloadOfflineDialog dialog);
}
