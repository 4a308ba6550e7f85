/*
 * Static factory that takes the AppDatabase and returns the SavedWordDao that
 * PrefsModule.provideDao gives for it, after Dagger's null check. Its input is what the saved-word
 * database factory returns.
 */
package modules;

import app.savedword.dao.SavedWordDao;
import com.learn.engspanish.data.persistance.AppDatabase;
import di.modules.PrefsModule;

/** Provides the saved-words DAO (di.modules.PrefsModule). */
public final class SavedWordDaoModule_ProvideSavedWordDaoFactory {
  private SavedWordDaoModule_ProvideSavedWordDaoFactory() {}

  public static SavedWordDao provideSavedWordDao(AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PrefsModule.INSTANCE.provideDao(database));
  }
}
