/*
 * Stores and reads SavedWord rows in a Room database through coroutine-based DAO calls, one table
 * with eight columns. The constructor builds three statement adapters bound to the shared
 * database: insert-or-replace, delete by id, and update by id. Each write method runs one of them
 * inside its own transaction on Room's coroutine executor. Each read method binds its arguments
 * into a pooled query and runs it without a transaction. It then maps cursor rows back into
 * SavedWord objects by column name, and closes the cursor and releases the query when it finishes.
 */
package app.savedword.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.learn.engspanish.models.SavedWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each public method here is a Kotlin suspend function seen from Java. It takes a Continuation as
 * its last parameter and returns Object: either the actual result or Kotlin's suspension marker,
 * which CoroutinesRoom.execute hands back to the caller.
 */
public final class SavedWordDaoImpl implements SavedWordDao {
  /**
   * The database shared by every adapter and query in this class. Transactions are opened on it
   * directly in the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert and insertAll, so both insert paths
   * write the same eight columns in the same order.
   */
  private final EntityInsertionAdapter<SavedWord> __insertionAdapterOfSavedWord;

  /**
   * Matches rows only by id. The other fields of the SavedWord passed in are ignored when
   * deleting.
   */
  private final EntityDeletionOrUpdateAdapter<SavedWord> __deletionAdapterOfSavedWord;

  /**
   * Rewrites all eight columns of the row selected by id. See the bind method below for why id
   * appears twice.
   */
  private final EntityDeletionOrUpdateAdapter<SavedWord> __updateAdapterOfSavedWord;

  // Prepared "DELETE FROM SavedWord" statement; no DAO method uses it.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Only stores the database and builds the statement objects. No SQL runs here; each adapter
   * compiles its statement when it is first used.
   */
  public SavedWordDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Maps a SavedWord onto the eight placeholders of the INSERT. The bind indexes must stay in
    // the same order as the column list in createQuery.
    this.__insertionAdapterOfSavedWord = new EntityInsertionAdapter<SavedWord>(__db) {
      @Override
      public String createQuery() {
        // Under OR REPLACE, a row that breaks a uniqueness constraint is deleted and the new row
        // is written instead of the insert failing. For example, inserting a word whose key
        // already exists overwrites that row rather than throwing.
        return "INSERT OR REPLACE INTO `SavedWord` (`id`,`original`,`translation`,`inFavorite`,`inHistory`,`sourceLang`,`translationLang`,`favoriteSource`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SavedWord value) {
        // Nullable reference fields are bound as SQL NULL rather than failing, so a SavedWord with
        // a null id, text or language can still be written.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getOriginal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOriginal());
        }
        if (value.getTranslation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranslation());
        }
        // The two boolean flags are stored as integers: true becomes 1 and false becomes 0. The
        // read methods and the inFavorite = 1 filter depend on this encoding.
        final int _tmp = value.getInFavorite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.getInHistory() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getSourceLang() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSourceLang());
        }
        if (value.getTranslationLang() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTranslationLang());
        }
        // favoriteSource is a nullable integer, so null is kept as SQL NULL and not turned into 0.
        if (value.getFavoriteSource() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFavoriteSource());
        }
      }
    };
    // Binds only the id. If the id is null, the WHERE clause compares against NULL, which is never
    // true in SQL, so nothing is deleted.
    this.__deletionAdapterOfSavedWord = new EntityDeletionOrUpdateAdapter<SavedWord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SavedWord` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SavedWord value) {
        // Placeholder 1 is the only parameter of the DELETE statement.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // The update statement has nine placeholders: eight for the SET list and a ninth for the WHERE
    // clause.
    this.__updateAdapterOfSavedWord = new EntityDeletionOrUpdateAdapter<SavedWord>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its current id and id is also rewritten, but both get the same
        // value, so the key does not change. Under OR REPLACE, a conflicting row under a
        // uniqueness constraint is removed rather than the update failing.
        return "UPDATE OR REPLACE `SavedWord` SET `id` = ?,`original` = ?,`translation` = ?,`inFavorite` = ?,`inHistory` = ?,`sourceLang` = ?,`translationLang` = ?,`favoriteSource` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SavedWord value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getOriginal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOriginal());
        }
        if (value.getTranslation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranslation());
        }
        final int _tmp = value.getInFavorite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.getInHistory() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getSourceLang() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSourceLang());
        }
        if (value.getTranslationLang() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTranslationLang());
        }
        if (value.getFavoriteSource() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFavoriteSource());
        }
        // Placeholder 9 repeats the id for the WHERE clause. A null id matches no row, so the
        // update then changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SavedWord";
        return _query;
      }
    };
  }

  /**
   * Deletes the row whose id equals savedWord's id. The suspend call finishes with Unit once the
   * transaction has ended.
   */
  @Override
  public Object delete(final SavedWord savedWord, final Continuation<? super Unit> $completion) {
    // The true argument tells Room the block needs a transaction, so it runs on Room's transaction
    // executor instead of the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction wraps the single statement. If handle throws, setTransactionSuccessful
        // is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is dropped here, so callers cannot
          // tell whether a row was found.
          __deletionAdapterOfSavedWord.handle(savedWord);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction is in finally so that the transaction is always closed, whether it
          // commits or rolls back, and the database is not left locked.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes one SavedWord with insert-or-replace semantics, so calling it again for the same key
   * overwrites the stored values.
   */
  @Override
  public Object insert(final SavedWord savedWord, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // This overload of insert takes a single entity. insertAll below uses the overload that
          // takes an Iterable with the same adapter.
          __insertionAdapterOfSavedWord.insert(savedWord);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes all columns of the given SavedWord over the row with the same id. A word with no
   * matching id causes no change and no error.
   */
  @Override
  public Object update(final SavedWord savedWord, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the count of updated rows returned by handle is not passed on to the
          // caller.
          __updateAdapterOfSavedWord.handle(savedWord);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or none is. For
   * example, if the third of five rows fails, the first two are rolled back as well.
   */
  @Override
  public Object insertAll(final List<SavedWord> word,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list is walked inside the open transaction, reusing one compiled statement for
          // every element. An empty list writes nothing and the empty transaction still commits.
          __insertionAdapterOfSavedWord.insert(word);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the first row whose original text equals the argument, or null when no row matches.
   */
  @Override
  public Object findByOriginal(final String original,
      final Continuation<? super SavedWord> $completion) {
    // There is no ORDER BY, so if several rows share the same original text, which one comes first
    // is up to SQLite.
    final String _sql = "SELECT * FROM SavedWord WHERE  original = ?";
    // acquire takes a query from Room's pool sized for one argument. It must be released after
    // use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null yields original = NULL, which SQL never treats as true. A null argument
    // therefore always leads to a null result.
    if (original == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, original);
    }
    // The signal is passed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SavedWord>() {
      @Override
      public SavedWord call() throws Exception {
        // The false argument asks for the cursor as returned, without Room copying it into memory
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than by position, so the SELECT * column order does
          // not matter. A missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "original");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfInFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "inFavorite");
          final int _cursorIndexOfInHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "inHistory");
          final int _cursorIndexOfSourceLang = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLang");
          final int _cursorIndexOfTranslationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "translationLang");
          final int _cursorIndexOfFavoriteSource = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteSource");
          final SavedWord _result;
          // Only the first row is read. When the cursor is empty, moveToFirst returns false and
          // the method returns null instead of throwing.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpOriginal;
            if (_cursor.isNull(_cursorIndexOfOriginal)) {
              _tmpOriginal = null;
            } else {
              _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
            }
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            // Booleans are read back as integer != 0, so a stored 1 gives true, 0 gives false, and
            // any other nonzero value such as 2 also reads as true.
            final boolean _tmpInFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInFavorite);
            _tmpInFavorite = _tmp != 0;
            final boolean _tmpInHistory;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInHistory);
            _tmpInHistory = _tmp_1 != 0;
            final String _tmpSourceLang;
            if (_cursor.isNull(_cursorIndexOfSourceLang)) {
              _tmpSourceLang = null;
            } else {
              _tmpSourceLang = _cursor.getString(_cursorIndexOfSourceLang);
            }
            final String _tmpTranslationLang;
            if (_cursor.isNull(_cursorIndexOfTranslationLang)) {
              _tmpTranslationLang = null;
            } else {
              _tmpTranslationLang = _cursor.getString(_cursorIndexOfTranslationLang);
            }
            // getInt is called only after the null check, because getInt on a NULL column would
            // return 0 and lose the difference between null and zero.
            final Integer _tmpFavoriteSource;
            if (_cursor.isNull(_cursorIndexOfFavoriteSource)) {
              _tmpFavoriteSource = null;
            } else {
              _tmpFavoriteSource = _cursor.getInt(_cursorIndexOfFavoriteSource);
            }
            _result = new SavedWord(_tmpId,_tmpOriginal,_tmpTranslation,_tmpInFavorite,_tmpInHistory,_tmpSourceLang,_tmpTranslationLang,_tmpFavoriteSource);
          } else {
            // An empty result becomes a null SavedWord, which the Kotlin caller receives as a null
            // value.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, and both happen even if
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same lookup as findByOriginal but limited to favorites: a matching row with inFavorite stored
   * as 0 yields null.
   */
  @Override
  public Object findFavoriteByOriginal(final String original,
      final Continuation<? super SavedWord> $completion) {
    // The literal 1 relies on the insert and update adapters storing true as exactly 1.
    final String _sql = "SELECT * FROM SavedWord WHERE  original = ? AND inFavorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (original == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, original);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SavedWord>() {
      @Override
      public SavedWord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "original");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfInFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "inFavorite");
          final int _cursorIndexOfInHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "inHistory");
          final int _cursorIndexOfSourceLang = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLang");
          final int _cursorIndexOfTranslationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "translationLang");
          final int _cursorIndexOfFavoriteSource = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteSource");
          final SavedWord _result;
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpOriginal;
            if (_cursor.isNull(_cursorIndexOfOriginal)) {
              _tmpOriginal = null;
            } else {
              _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
            }
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            final boolean _tmpInFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInFavorite);
            _tmpInFavorite = _tmp != 0;
            final boolean _tmpInHistory;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInHistory);
            _tmpInHistory = _tmp_1 != 0;
            final String _tmpSourceLang;
            if (_cursor.isNull(_cursorIndexOfSourceLang)) {
              _tmpSourceLang = null;
            } else {
              _tmpSourceLang = _cursor.getString(_cursorIndexOfSourceLang);
            }
            final String _tmpTranslationLang;
            if (_cursor.isNull(_cursorIndexOfTranslationLang)) {
              _tmpTranslationLang = null;
            } else {
              _tmpTranslationLang = _cursor.getString(_cursorIndexOfTranslationLang);
            }
            final Integer _tmpFavoriteSource;
            if (_cursor.isNull(_cursorIndexOfFavoriteSource)) {
              _tmpFavoriteSource = null;
            } else {
              _tmpFavoriteSource = _cursor.getInt(_cursorIndexOfFavoriteSource);
            }
            _result = new SavedWord(_tmpId,_tmpOriginal,_tmpTranslation,_tmpInFavorite,_tmpInHistory,_tmpSourceLang,_tmpTranslationLang,_tmpFavoriteSource);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the row with the largest id, or null when the table is empty.
   */
  @Override
  public Object getLastWord(final Continuation<? super SavedWord> $completion) {
    // In SQLite, NULL sorts below every number, so under DESC a row with a null id is picked only
    // when no row has a numeric id.
    final String _sql = "SELECT * FROM SavedWord ORDER BY id DESC LIMIT 1";
    // The query has no placeholders, so the pooled query is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SavedWord>() {
      @Override
      public SavedWord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "original");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfInFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "inFavorite");
          final int _cursorIndexOfInHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "inHistory");
          final int _cursorIndexOfSourceLang = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLang");
          final int _cursorIndexOfTranslationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "translationLang");
          final int _cursorIndexOfFavoriteSource = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteSource");
          final SavedWord _result;
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpOriginal;
            if (_cursor.isNull(_cursorIndexOfOriginal)) {
              _tmpOriginal = null;
            } else {
              _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
            }
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            final boolean _tmpInFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInFavorite);
            _tmpInFavorite = _tmp != 0;
            final boolean _tmpInHistory;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInHistory);
            _tmpInHistory = _tmp_1 != 0;
            final String _tmpSourceLang;
            if (_cursor.isNull(_cursorIndexOfSourceLang)) {
              _tmpSourceLang = null;
            } else {
              _tmpSourceLang = _cursor.getString(_cursorIndexOfSourceLang);
            }
            final String _tmpTranslationLang;
            if (_cursor.isNull(_cursorIndexOfTranslationLang)) {
              _tmpTranslationLang = null;
            } else {
              _tmpTranslationLang = _cursor.getString(_cursorIndexOfTranslationLang);
            }
            final Integer _tmpFavoriteSource;
            if (_cursor.isNull(_cursorIndexOfFavoriteSource)) {
              _tmpFavoriteSource = null;
            } else {
              _tmpFavoriteSource = _cursor.getInt(_cursorIndexOfFavoriteSource);
            }
            _result = new SavedWord(_tmpId,_tmpOriginal,_tmpTranslation,_tmpInFavorite,_tmpInHistory,_tmpSourceLang,_tmpTranslationLang,_tmpFavoriteSource);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every row whose inFavorite column equals the argument, newest id first. The result is
   * an empty list, never null, when nothing matches.
   */
  @Override
  public Object getFavorites(final int isFavorite,
      final Continuation<? super List<SavedWord>> $completion) {
    // Unlike getHistory, this query orders by id descending. For example, ids 3, 7 and 5 come back
    // as 7, 5, 3.
    final String _sql = "SELECT * FROM SavedWord WHERE inFavorite = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a plain number. With the 1/0 encoding, passing 1 lists favorites, 0
    // lists non-favorites, and any other value matches none of the rows this class writes.
    _statement.bindLong(_argIndex, isFavorite);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SavedWord>>() {
      @Override
      public List<SavedWord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "original");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfInFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "inFavorite");
          final int _cursorIndexOfInHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "inHistory");
          final int _cursorIndexOfSourceLang = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLang");
          final int _cursorIndexOfTranslationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "translationLang");
          final int _cursorIndexOfFavoriteSource = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteSource");
          // The list is sized from the cursor's row count up front, so adding rows in the loop
          // does not have to grow it.
          final List<SavedWord> _result = new ArrayList<SavedWord>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop visits each row exactly once and
          // simply does not run on an empty result.
          while (_cursor.moveToNext()) {
            final SavedWord _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpOriginal;
            if (_cursor.isNull(_cursorIndexOfOriginal)) {
              _tmpOriginal = null;
            } else {
              _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
            }
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            final boolean _tmpInFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInFavorite);
            _tmpInFavorite = _tmp != 0;
            final boolean _tmpInHistory;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInHistory);
            _tmpInHistory = _tmp_1 != 0;
            final String _tmpSourceLang;
            if (_cursor.isNull(_cursorIndexOfSourceLang)) {
              _tmpSourceLang = null;
            } else {
              _tmpSourceLang = _cursor.getString(_cursorIndexOfSourceLang);
            }
            final String _tmpTranslationLang;
            if (_cursor.isNull(_cursorIndexOfTranslationLang)) {
              _tmpTranslationLang = null;
            } else {
              _tmpTranslationLang = _cursor.getString(_cursorIndexOfTranslationLang);
            }
            final Integer _tmpFavoriteSource;
            if (_cursor.isNull(_cursorIndexOfFavoriteSource)) {
              _tmpFavoriteSource = null;
            } else {
              _tmpFavoriteSource = _cursor.getInt(_cursorIndexOfFavoriteSource);
            }
            _item = new SavedWord(_tmpId,_tmpOriginal,_tmpTranslation,_tmpInFavorite,_tmpInHistory,_tmpSourceLang,_tmpTranslationLang,_tmpFavoriteSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every row whose inHistory column equals the argument. The filter uses the same 1/0
   * encoding as getFavorites.
   */
  @Override
  public Object getHistory(final int isHistory,
      final Continuation<? super List<SavedWord>> $completion) {
    // This query has no ORDER BY, so the order of the returned list is whatever SQLite produces.
    final String _sql = "SELECT * FROM SavedWord WHERE inHistory = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isHistory);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SavedWord>>() {
      @Override
      public List<SavedWord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "original");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfInFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "inFavorite");
          final int _cursorIndexOfInHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "inHistory");
          final int _cursorIndexOfSourceLang = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLang");
          final int _cursorIndexOfTranslationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "translationLang");
          final int _cursorIndexOfFavoriteSource = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteSource");
          // An empty result gives an empty list rather than null, so callers can iterate it
          // without a null check.
          final List<SavedWord> _result = new ArrayList<SavedWord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SavedWord _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpOriginal;
            if (_cursor.isNull(_cursorIndexOfOriginal)) {
              _tmpOriginal = null;
            } else {
              _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
            }
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            final boolean _tmpInFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInFavorite);
            _tmpInFavorite = _tmp != 0;
            final boolean _tmpInHistory;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInHistory);
            _tmpInHistory = _tmp_1 != 0;
            final String _tmpSourceLang;
            if (_cursor.isNull(_cursorIndexOfSourceLang)) {
              _tmpSourceLang = null;
            } else {
              _tmpSourceLang = _cursor.getString(_cursorIndexOfSourceLang);
            }
            final String _tmpTranslationLang;
            if (_cursor.isNull(_cursorIndexOfTranslationLang)) {
              _tmpTranslationLang = null;
            } else {
              _tmpTranslationLang = _cursor.getString(_cursorIndexOfTranslationLang);
            }
            final Integer _tmpFavoriteSource;
            if (_cursor.isNull(_cursorIndexOfFavoriteSource)) {
              _tmpFavoriteSource = null;
            } else {
              _tmpFavoriteSource = _cursor.getInt(_cursorIndexOfFavoriteSource);
            }
            _item = new SavedWord(_tmpId,_tmpOriginal,_tmpTranslation,_tmpInFavorite,_tmpInHistory,_tmpSourceLang,_tmpTranslationLang,_tmpFavoriteSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // This DAO needs no type converters.
  public static List<Class<?>> emptyClassList() {
    // Collections.emptyList returns a shared immutable list, so callers cannot add to it.
    return Collections.emptyList();
  }
}
