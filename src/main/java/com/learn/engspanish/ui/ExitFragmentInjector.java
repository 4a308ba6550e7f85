/*
 * Declares a contract for injecting dependencies into an existing ExitFragment.
 */
package com.learn.engspanish.ui;

public interface ExitFragmentInjector {
  void inject(ExitFragment fragment);
}
