/*
 * Declares a contract for injecting dependencies into an existing MainWrapperActivity.
 */
package com.learn.engspanish.ui;

public interface MainWrapperActivityInjector {
  void inject(MainWrapperActivity activity);
}
