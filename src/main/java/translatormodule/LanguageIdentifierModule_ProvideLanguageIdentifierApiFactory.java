/*
 * Hands out whatever ApiModule's provideAuxiliaryService returns as the language identifier API.
 * It throws if that is null, and each call asks the module again.
 */
package translatormodule;

import com.learn.engspanish.translator.impl.di.ApiModule;
import languageid.LanguageIdentifierApi;

public final class LanguageIdentifierModule_ProvideLanguageIdentifierApiFactory {
  public static LanguageIdentifierApi provideLanguageIdentifierApi() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuxiliaryService());
  }
}
