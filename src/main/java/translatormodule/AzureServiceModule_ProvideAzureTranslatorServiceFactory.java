/*
 * Hands out ApiModule's Azure translation service. checkNotNullFromProvides throws a
 * NullPointerException if the module returns null, and nothing here caches the result.
 */
package translatormodule;

import azureservice.AzureTranslationService;
import com.learn.engspanish.translator.impl.di.ApiModule;

public final class AzureServiceModule_ProvideAzureTranslatorServiceFactory {
  public static AzureTranslationService provideAzureTranslatorService() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAzureTranslationService());
  }
}
