package com.learn.engspanish.ui.coins;

/**
 * A generated entrypoint for injecting the component set in
 * {@code FailedFetchAdDialog}.
 */
public interface FailedFetchAdDialogInjector {
  /** Injects dependencies into {@code dialogFragment}. */
  void inject(FailedFetchAdDialog dialogFragment);
}
