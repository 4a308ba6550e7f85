/*
 * Declares the single injection method that fills a TurnOnInternetDialog's fields.
 */
package com.learn.engspanish.ui.dialogs;

public interface TurnOnInternetDialogInjector {
  void inject(TurnOnInternetDialog dialog);
}
