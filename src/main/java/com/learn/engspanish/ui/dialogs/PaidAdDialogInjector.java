package com.learn.engspanish.ui.dialogs;

public interface PaidAdDialogInjector {
  void injectPaidAdDialog(PaidAdDialog dialog);
}
