/*
 * Declares the single injection method that fills a paid ad dialog's fields.
 */
package com.learn.engspanish.ui.dialogs;

public interface PaidAdDialogInjector {
  void inject(PaidAdDialog dialog);
}
