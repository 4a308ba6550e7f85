/*
 * Declares the single injection method that fills a gallery permission dialog's fields.
 */
package com.learn.engspanish.ui.dialogs;

public interface RequestGalleryPermissionDialogInjector {
  void inject(RequestGalleryPermissionDialog dialog);
}
