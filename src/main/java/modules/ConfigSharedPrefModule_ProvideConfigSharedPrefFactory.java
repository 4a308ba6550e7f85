/*
 * Static factory that asks PrefsModule for the Application's ConfigSharedPref and passes it
 * through Dagger's check, which throws NullPointerException on null. The translation-provider
 * factory takes this value as its input.
 */
package modules;

import android.app.Application;
import com.learn.engspanish.domain.persistance.ConfigSharedPref;
import di.modules.PrefsModule;

/** Provides the translation-mode settings (di.modules.PrefsModule). */
public final class ConfigSharedPrefModule_ProvideConfigSharedPrefFactory {
  private ConfigSharedPrefModule_ProvideConfigSharedPrefFactory() {}

  public static ConfigSharedPref provideConfigSharedPref(Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PrefsModule.INSTANCE.provideConfigPrefs(application));
  }
}
