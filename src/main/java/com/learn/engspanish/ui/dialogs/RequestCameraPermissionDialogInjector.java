package com.learn.engspanish.ui.dialogs;

public interface RequestCameraPermissionDialogInjector {
  void injectRequestCameraPermissionDialog(RequestCameraPermissionDialog dialog);
}
