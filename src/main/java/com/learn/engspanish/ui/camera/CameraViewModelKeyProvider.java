/*
 * Returns the CameraViewModel class name, passed through a not-null check that throws on null.
 */
package com.learn.engspanish.ui.camera;

public final class CameraViewModelKeyProvider {
  public static String getViewModelKey() {
    return  dagger.internal.Preconditions.checkNotNullFromProvides(CameraViewModelNames.getViewModelClassName());
  }
}
