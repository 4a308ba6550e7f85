/*
 * Hands out ApiModule's Lingvanex translation service. checkNotNullFromProvides throws a
 * NullPointerException on a null result, and each call goes back to the module anew.
 */
package translatormodule;

import com.learn.engspanish.translator.impl.di.ApiModule;
import com.learn.engspanish.translator.impl.lingvanexApi.LingvanexTranslationService;

public final class LingvanexServiceModule_ProvideLingvanexTranslatorServiceFactory {
  public static LingvanexTranslationService provideLingvanexTranslatorService() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLingvanexTranslationService());
  }
}
