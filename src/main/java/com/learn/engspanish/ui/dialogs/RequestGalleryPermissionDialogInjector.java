package com.learn.engspanish.ui.dialogs;

public interface RequestGalleryPermissionDialogInjector {
  void injectRequestGalleryPermissionDialog(RequestGalleryPermissionDialog dialog);
}
