/*
 * Static factory that gets the Application's MigrationSharedPref from PrefsModule and passes it
 * through Dagger's null check, which throws NullPointerException rather than returning null. The
 * private constructor blocks instances.
 */
package modules;

import android.app.Application;
import com.learn.engspanish.domain.persistance.MigrationSharedPref;
import di.modules.PrefsModule;

/** Provides the migration flags (di.modules.PrefsModule). */
public final class MigrationSharedPrefModule_ProvideMigrationSharedPrefFactory {
  private MigrationSharedPrefModule_ProvideMigrationSharedPrefFactory() {}

  public static MigrationSharedPref provideMigrationSharedPref(Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PrefsModule.INSTANCE.provideMigrationPrefs(application));
  }
}
