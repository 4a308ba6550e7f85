/*
 * Declares a contract for injecting dependencies into an existing PaywallFragment.
 */
package com.learn.engspanish.feature.paywall;

public interface PaywallFragmentInjector {
  void inject(PaywallFragment fragment);
}
