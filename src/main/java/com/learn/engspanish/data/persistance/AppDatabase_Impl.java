package com.learn.engspanish.data.persistance;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.savedword.dao.SavedWordDao;
import app.savedword.dao.SavedWordDaoImpl;

import u1.k0_2;
import u1.n_2;

import y1.j_2;
import y1.k_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile SavedWordDao savedWordDao;

  @Override
  public SavedWordDao getDao() {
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
  protected k_2 h(final u1.f_2 configuration) {
    final k0_2 _openHelper = new k0_2(configuration, new k0_2.b_2(1) {
      // Creates all tables.
      @Override
      public void a(final j_2 _db) {
        _db.x("CREATE TABLE IF NOT EXISTS `SavedWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `original` TEXT NOT NULL, `translation` TEXT NOT NULL, `inFavorite` INTEGER NOT NULL, `inHistory` INTEGER NOT NULL, `sourceLang` TEXT, `translationLang` TEXT, `favoriteSource` INTEGER)");
        _db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '96eeb8ba2b3eac70b8c46a73baaa72a4')");
      }

      // Drops all tables and notifies the callbacks.
      @Override
      public void b(final j_2 _db) {
        _db.x("DROP TABLE IF EXISTS `SavedWord`");
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      // Notifies the callbacks that the database was created.
      @Override
      public void c(final j_2 _db) {
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      // Keeps the opened database, starts invalidation tracking and notifies the callbacks.
      @Override
      public void d(final j_2 _db) {
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.w(_db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      // Runs before a migration.
      @Override
      public void f(final j_2 _db) {
        w1.b_2.b(_db);
      }

      @Override
      public void e(final j_2 _db) {
      }

      // Compares the expected table layout with the one found in the database.
      @Override
      public k0_2.c_2 g(final j_2 _db) {
        final HashMap<String, w1.e_2.a_2> _columnsSavedWord = new HashMap<String, w1.e_2.a_2>(8);
        _columnsSavedWord.put("id", new w1.e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsSavedWord.put("original", new w1.e_2.a_2("original", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("translation", new w1.e_2.a_2("translation", "TEXT", true, 0, null, 1));
        _columnsSavedWord.put("inFavorite", new w1.e_2.a_2("inFavorite", "INTEGER", true, 0, null, 1));
        _columnsSavedWord.put("inHistory", new w1.e_2.a_2("inHistory", "INTEGER", true, 0, null, 1));
        _columnsSavedWord.put("sourceLang", new w1.e_2.a_2("sourceLang", "TEXT", false, 0, null, 1));
        _columnsSavedWord.put("translationLang", new w1.e_2.a_2("translationLang", "TEXT", false, 0, null, 1));
        _columnsSavedWord.put("favoriteSource", new w1.e_2.a_2("favoriteSource", "INTEGER", false, 0, null, 1));
        final HashSet<w1.e_2.c_2> _foreignKeysSavedWord = new HashSet<w1.e_2.c_2>(0);
        final HashSet<w1.e_2.e_3> _indicesSavedWord = new HashSet<w1.e_2.e_3>(0);
        final w1.e_2 _infoSavedWord = new w1.e_2("SavedWord", _columnsSavedWord, _foreignKeysSavedWord, _indicesSavedWord);
        final w1.e_2 _existingSavedWord = w1.e_2.a(_db, "SavedWord");
        if (!_infoSavedWord.equals(_existingSavedWord)) {
          return new k0_2.c_2(false, "SavedWord(com.learn.engspanish.models.SavedWord).\n"
                  + " Expected:\n" + _infoSavedWord + "\n"
                  + " Found:\n" + _existingSavedWord);
        }
        return new k0_2.c_2(true, null);
      }
    }, "96eeb8ba2b3eac70b8c46a73baaa72a4", "0468adb9176cda064158d5533cf25f6c");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(configuration.a)
        .c(configuration.b)
        .b(_openHelper)
        .a();
    return configuration.c.a(_sqliteConfig);
  }

  // Creates the invalidation tracker for the tables.
  @Override
  protected n_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new n_2(this, _shadowTablesMap, _viewTables, "SavedWord");
  }

  // Type converters required by each DAO.
  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SavedWordDao.class, SavedWordDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> p() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<v1.a_2> j(final Map<Class<Object>, Object> autoMigrationSpecs) {
    return Arrays.asList();
  }
}
