package com.learn.engspanish.ui.dialogs;

public interface TurnOnInternetDialogInjector {
  void injectTurnOnInternetDialog(TurnOnInternetDialog dialog);
}
