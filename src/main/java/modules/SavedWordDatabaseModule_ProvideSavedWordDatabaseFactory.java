/*
 * Static factory that returns the AppDatabase that PrefsModule.provideRepository builds from the
 * Application, throwing NullPointerException through Dagger's check on null. This database is the
 * input of the SavedWordDao factory.
 */
package modules;

import android.app.Application;
import com.learn.engspanish.data.persistance.AppDatabase;
import di.modules.PrefsModule;

/** Provides the saved-words database (di.modules.PrefsModule). */
public final class SavedWordDatabaseModule_ProvideSavedWordDatabaseFactory {
  private SavedWordDatabaseModule_ProvideSavedWordDatabaseFactory() {}

  public static AppDatabase provideSavedWordDatabase(Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PrefsModule.INSTANCE.provideRepository(application));
  }
}
