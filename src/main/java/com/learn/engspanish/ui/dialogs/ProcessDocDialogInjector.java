/*
 * Declares the single injection method that fills a ProcessDocDialog's fields.
 */
package com.learn.engspanish.ui.dialogs;

public interface ProcessDocDialogInjector {
  void inject(ProcessDocDialog dialog);
}
