/*
 * Static factory that gets the Application's LanguageSharedPref from PrefsModule and passes it
 * through Dagger's null check, which throws NullPointerException rather than returning null. The
 * private constructor blocks instances.
 */
package modules;

import android.app.Application;
import com.learn.engspanish.domain.persistance.LanguageSharedPref;
import di.modules.PrefsModule;

/** Provides the language-pair settings (di.modules.PrefsModule). */
public final class LanguageSharedPrefModule_ProvideLanguageSharedPrefFactory {
  private LanguageSharedPrefModule_ProvideLanguageSharedPrefFactory() {}

  public static LanguageSharedPref provideLanguageSharedPref(Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PrefsModule.INSTANCE.provideLanguagePrefs(application));
  }
}
