/*
 * Builds the app's preference wrappers, the Room database and its DAO as plain factory functions
 * with no caching of their own. The only call that goes through an accessor rather than a
 * constructor or builder is providePreferencesManager, which uses PreferencesManager.getInstance.
 */
package di.modules

import android.app.Application
import app.common.PreferencesManager
import app.savedword.dao.SavedWordDao
import androidx.room.Room
import com.learn.engspanish.data.persistance.AppDatabase
import com.learn.engspanish.domain.persistance.ConfigSharedPref
import com.learn.engspanish.domain.persistance.LanguageSharedPref
import com.learn.engspanish.domain.persistance.MigrationSharedPref

object PrefsModule {

    fun provideConfigPrefs(context: Application): ConfigSharedPref {
        return ConfigSharedPref(context)
    }

    fun provideLanguagePrefs(context: Application): LanguageSharedPref =
        LanguageSharedPref(context)

    fun provideMigrationPrefs(context: Application): MigrationSharedPref {
        return MigrationSharedPref(context)
    }


    fun provideRepository(context: Application): AppDatabase {
        // Every call builds a new database object on the file saved_words.db, so the result should
        // be kept and shared rather than built again.
        return Room.databaseBuilder(context, AppDatabase::class.java, "saved_words.db").build()
    }

    /**
     * The DAO is taken from the database passed in, normally the one returned by
     * provideRepository.
     */
    fun provideDao(database: AppDatabase): SavedWordDao {
        return database.getDao()
    }

    fun providePreferencesManager(context: Application): PreferencesManager {
        return PreferencesManager.getInstance(context)
    }
}
