package com.learn.engspanish.ui.main.traductor;

/**
 * A generated entrypoint for injecting the component set in {@code TraductorFragment}.
 */
public interface TraductorFragmentInjector {
  /** Injects dependencies into {@code traductorFragment}. */
  void inject(TraductorFragment traductorFragment);
}
