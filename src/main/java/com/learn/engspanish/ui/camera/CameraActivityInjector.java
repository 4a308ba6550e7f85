package com.learn.engspanish.ui.camera;

/**
 * A generated entrypoint for injecting the component set in {@code CameraActivity}.
 */
public interface CameraActivityInjector {
  /** Injects dependencies into {@code appCompatActivity}. */
  void inject(CameraActivity appCompatActivity);
}
