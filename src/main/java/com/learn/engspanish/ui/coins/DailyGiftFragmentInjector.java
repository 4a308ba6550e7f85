package com.learn.engspanish.ui.coins;

/**
 * A generated entrypoint for injecting the component set in {@code DailyGiftFragment}.
 */
public interface DailyGiftFragmentInjector {
  /** Injects dependencies into {@code baseFragment}. */
  void inject(DailyGiftFragment baseFragment);
}
