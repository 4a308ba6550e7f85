/*
 * Stores saved words in one SQLite table, SavedWord, at schema version 1, through a RoomOpenHelper
 * whose delegate creates, drops, opens and validates that table. getDao lazily builds one
 * SavedWordDaoImpl per database instance and hands it this object. Opening the database keeps its
 * handle and starts invalidation tracking for SavedWord only. Callbacks registered on the base
 * class are told about creation, opening and destructive migration. clearAllTables empties the
 * table in a transaction, then checkpoints and vacuums the file.
 */
package com.learn.engspanish.data.persistance;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.savedword.dao.SavedWordDao;
import app.savedword.dao.SavedWordDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so a DAO assigned inside the synchronized block is visible to threads that read it on
  // the unlocked fast path.
  private volatile SavedWordDao savedWordDao;

  @Override
  public SavedWordDao getDao() {
    // Double-checked locking: once set, the DAO is returned without locking, and the second null
    // check stops two threads that both saw null from building two instances.
    if (savedWordDao != null) {
      return savedWordDao;
    } else {
      synchronized(this) {
        if(savedWordDao == null) {
          savedWordDao = new SavedWordDaoImpl( this);
        }
        return savedWordDao;
      }
    }
  }

  // Builds the open helper that creates, opens and validates the schema.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The first string passed after the delegate matches the identity hash written in
    // createAllTables; the helper compares it with the value stored in room_master_table when the
    // database is opened.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Creates all tables.
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // This column list must agree with the one in onValidateSchema; changing one without the
        // other makes every open fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `original` TEXT NOT NULL, `translation` TEXT NOT NULL, `inFavorite` INTEGER NOT NULL, `inHistory` INTEGER NOT NULL, `sourceLang` TEXT, `translationLang` TEXT, `favoriteSource` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '96eeb8ba2b3eac70b8c46a73baaa72a4')");
      }

      // Drops all tables and notifies the callbacks.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SavedWord`");
        // mCallbacks can be null when no callbacks were registered; otherwise each one is notified
        // in list order.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Notifies the callbacks that the database was created.
      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Keeps the opened database, starts invalidation tracking and notifies the callbacks.
      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The handle is kept and tracking started before callbacks run, so callbacks already see a
        // usable, tracked database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before a migration.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes FTS content-sync triggers before migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      // Compares the expected table layout with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Column arguments are name, type, not-null flag and primary key position, among others.
        // For example, id has not-null false and position 1, so it is the key, while original has
        // not-null true and position 0, so it is outside the key.
        final HashMap<String, TableInfo.Column> _columnsSavedWord = new HashMap<String, TableInfo.Column>(8);
        _columnsSavedWord.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSavedWord.put("original", new TableInfo.Column("original", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("translation", new TableInfo.Column("translation", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("inFavorite", new TableInfo.Column("inFavorite", "INTEGER", true, 0, null, 1));
        _columnsSavedWord.put("inHistory", new TableInfo.Column("inHistory", "INTEGER", true, 0, null, 1));
        _columnsSavedWord.put("sourceLang", new TableInfo.Column("sourceLang", "TEXT", false, 0, null, 1));
        _columnsSavedWord.put("translationLang", new TableInfo.Column("translationLang", "TEXT", false, 0, null, 1));
        _columnsSavedWord.put("favoriteSource", new TableInfo.Column("favoriteSource", "INTEGER", false, 0, null, 1));
        // No foreign keys or indices are expected, so a table that gained an index would no longer
        // equal the expected layout.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedWord = new TableInfo("SavedWord", _columnsSavedWord, _foreignKeysSavedWord, _indicesSavedWord);
        final TableInfo _existingSavedWord = TableInfo.read(_db, "SavedWord");
        // On a mismatch, the result carries both layouts in its message, and the open is rejected
        // instead of running on a schema the DAO does not expect.
        if (!_infoSavedWord.equals(_existingSavedWord)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedWord(com.learn.engspanish.models.SavedWord).\n"
                  + " Expected:\n" + _infoSavedWord + "\n"
                  + " Found:\n" + _existingSavedWord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "96eeb8ba2b3eac70b8c46a73baaa72a4", "0468adb9176cda064158d5533cf25f6c");
    // The open helper is set as the SQLite callback, so creating, opening and upgrading all go
    // through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Checks the calling thread before the blocking delete.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SavedWord`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so deleted rows are flushed from the
      // write-ahead log. VACUUM runs only outside a transaction because SQLite refuses it inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Creates the invalidation tracker for the tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, changes are tracked only on SavedWord.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SavedWord");
  }

  // Type converters required by each DAO.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SavedWordDao is registered with an empty converter list, so it needs no type converters.
    _typeConvertersMap.put(SavedWordDao.class, SavedWordDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty: no auto-migration specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are defined for this schema.
    return Arrays.asList();
  }
}
