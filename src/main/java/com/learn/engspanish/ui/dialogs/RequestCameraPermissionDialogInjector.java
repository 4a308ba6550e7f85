/*
 * Declares the single injection method that fills a camera permission dialog's fields.
 */
package com.learn.engspanish.ui.dialogs;

public interface RequestCameraPermissionDialogInjector {
  void inject(RequestCameraPermissionDialog dialog);
}
