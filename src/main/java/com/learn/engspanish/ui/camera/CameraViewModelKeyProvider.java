package com.learn.engspanish.ui.camera;

public final class CameraViewModelKeyProvider implements di.ValueFactory {
  public static String getViewModelKey() {
    return  dagger.internal.Preconditions.checkNotNullFromProvides(CameraViewModelNames.getViewModelClassName());
  }
}
