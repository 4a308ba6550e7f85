/*
 * Supplies the fully qualified CameraViewModel class name as a constant string.
 */
package com.learn.engspanish.ui.camera;

public final class CameraViewModelNames {
  public static String getViewModelClassName() {
    return "com.learn.engspanish.ui.camera.CameraViewModel";
  }
}
