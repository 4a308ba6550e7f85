package com.learn.engspanish.ui.camera;

/**
 * A generated entrypoint for injecting the component set in {@code CameraFragment}.
 */
public interface CameraFragmentInjector {
  /** Injects dependencies into {@code baseFragment}. */
  void inject(CameraFragment baseFragment);
}
