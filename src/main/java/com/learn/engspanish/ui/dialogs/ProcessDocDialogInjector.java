package com.learn.engspanish.ui.dialogs;

public interface ProcessDocDialogInjector {
  void injectProcessDocDialog(ProcessDocDialog dialog);
}
