/*
 * Lets Dagger obtain the PreferencesManager from PrefsModule.INSTANCE through one static call; a
 * null from the module throws instead of being injected.
 */
package modules;

import android.app.Application;
import app.common.PreferencesManager;
import di.modules.PrefsModule;

/** Provides the app's preferences (di.modules.PrefsModule). */
public final class PreferencesModule_ProvidePreferencesManagerFactory {
  /**
   * Never instantiated: the class only holds the static method.
   */
  private PreferencesModule_ProvidePreferencesManagerFactory() {}

  public static PreferencesManager providePreferencesManager(Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PrefsModule.INSTANCE.providePreferencesManager(application));
  }
}
