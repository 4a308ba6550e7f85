package com.learn.engspanish.ui.dialogs;

public interface SilentModeDialogInjector {
  void injectSilentModeDialog(SilentModeDialog dialog);
}
