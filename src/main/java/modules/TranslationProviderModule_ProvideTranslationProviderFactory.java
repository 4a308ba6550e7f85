/*
 * Static factory that hands ConfigSharedPref to TranslationModule.provideTranslationProvider and
 * null-checks the result. Unlike the other factories it has no private constructor.
 */
package modules;

import com.learn.engspanish.domain.offline.TranslationProvider;
import com.learn.engspanish.domain.persistance.ConfigSharedPref;
import di.modules.TranslationModule;

public final class TranslationProviderModule_ProvideTranslationProviderFactory {
  public static TranslationProvider provideTranslationProvider(ConfigSharedPref configSharedPref) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(TranslationModule.INSTANCE.provideTranslationProvider(configSharedPref));
  }
}
