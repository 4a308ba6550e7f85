/*
 * Declares the injection method that Hilt_SilentModeDialog calls when the silent mode dialog
 * attaches.
 */
package com.learn.engspanish.ui.dialogs;

public interface SilentModeDialogInjector {
  void inject(SilentModeDialog dialog);
}
