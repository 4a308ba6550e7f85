/*
 * Declares a contract for injecting dependencies into an existing ExitShareFragment.
 */
package com.learn.engspanish.ui;

public interface ExitShareFragmentInjector {
  void inject(ExitShareFragment fragment);
}
