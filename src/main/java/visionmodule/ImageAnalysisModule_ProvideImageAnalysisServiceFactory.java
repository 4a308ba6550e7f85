/*
 * Hands out ImageAnalysisModule's image analysis service, throwing a NullPointerException if the
 * module returns null. The private constructor leaves only the static method in use.
 */
package visionmodule;

import com.learn.engspanish.recognizer.impl.computervision.ImageAnalysisModule;
import imageanalysis.ImageAnalysisService;

/** Provides the Computer Vision service (ImageAnalysisModule). */
public final class ImageAnalysisModule_ProvideImageAnalysisServiceFactory {
  private ImageAnalysisModule_ProvideImageAnalysisServiceFactory() {}

  public static ImageAnalysisService provideImageAnalysisService() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ImageAnalysisModule.INSTANCE.provideImageAnalysisService());
  }
}
