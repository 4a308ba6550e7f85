/*
 * Declares a contract for injecting dependencies into an existing GWebActivity.
 */
package com.learn.engspanish.grammar;

public interface GWebActivityInjector {
  void inject(GWebActivity activity);
}
