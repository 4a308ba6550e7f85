package app.savedword.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.learn.engspanish.models.SavedWord;

import ie.v_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import u1.h_2;
import u1.i_2;
import u1.l0_2;

import w1.a_2;
import w1.b_2;

import y1.n_2;

import ne.c_2;

public final class SavedWordDaoImpl implements SavedWordDao {
  private final RoomDatabase __db;

  private final i_2<SavedWord> __insertionAdapterOfSavedWord;

  private final h_2<SavedWord> __deletionAdapterOfSavedWord;

  private final h_2<SavedWord> __updateAdapterOfSavedWord;

  // Prepared "DELETE FROM SavedWord" statement; no DAO method uses it.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SavedWordDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedWord = new i_2<SavedWord>(__db) {
      @Override
      public String e() {
        return "INSERT OR REPLACE INTO `SavedWord` (`id`,`original`,`translation`,`inFavorite`,`inHistory`,`sourceLang`,`translationLang`,`favoriteSource`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void i(final n_2 stmt, final SavedWord value) {
        if (value.getId() == null) {
          stmt.y0(1);
        } else {
          stmt.U(1, value.getId());
        }
        if (value.getOriginal() == null) {
          stmt.y0(2);
        } else {
          stmt.y(2, value.getOriginal());
        }
        if (value.getTranslation() == null) {
          stmt.y0(3);
        } else {
          stmt.y(3, value.getTranslation());
        }
        final int _tmp = value.getInFavorite() ? 1 : 0;
        stmt.U(4, _tmp);
        final int _tmp_1 = value.getInHistory() ? 1 : 0;
        stmt.U(5, _tmp_1);
        if (value.getSourceLang() == null) {
          stmt.y0(6);
        } else {
          stmt.y(6, value.getSourceLang());
        }
        if (value.getTranslationLang() == null) {
          stmt.y0(7);
        } else {
          stmt.y(7, value.getTranslationLang());
        }
        if (value.getFavoriteSource() == null) {
          stmt.y0(8);
        } else {
          stmt.U(8, value.getFavoriteSource());
        }
      }
    };
    this.__deletionAdapterOfSavedWord = new h_2<SavedWord>(__db) {
      @Override
      public String e() {
        return "DELETE FROM `SavedWord` WHERE `id` = ?";
      }

      @Override
      public void i(final n_2 stmt, final SavedWord value) {
        if (value.getId() == null) {
          stmt.y0(1);
        } else {
          stmt.U(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSavedWord = new h_2<SavedWord>(__db) {
      @Override
      public String e() {
        return "UPDATE OR REPLACE `SavedWord` SET `id` = ?,`original` = ?,`translation` = ?,`inFavorite` = ?,`inHistory` = ?,`sourceLang` = ?,`translationLang` = ?,`favoriteSource` = ? WHERE `id` = ?";
      }

      @Override
      public void i(final n_2 stmt, final SavedWord value) {
        if (value.getId() == null) {
          stmt.y0(1);
        } else {
          stmt.U(1, value.getId());
        }
        if (value.getOriginal() == null) {
          stmt.y0(2);
        } else {
          stmt.y(2, value.getOriginal());
        }
        if (value.getTranslation() == null) {
          stmt.y0(3);
        } else {
          stmt.y(3, value.getTranslation());
        }
        final int _tmp = value.getInFavorite() ? 1 : 0;
        stmt.U(4, _tmp);
        final int _tmp_1 = value.getInHistory() ? 1 : 0;
        stmt.U(5, _tmp_1);
        if (value.getSourceLang() == null) {
          stmt.y0(6);
        } else {
          stmt.y(6, value.getSourceLang());
        }
        if (value.getTranslationLang() == null) {
          stmt.y0(7);
        } else {
          stmt.y(7, value.getTranslationLang());
        }
        if (value.getFavoriteSource() == null) {
          stmt.y0(8);
        } else {
          stmt.U(8, value.getFavoriteSource());
        }
        if (value.getId() == null) {
          stmt.y0(9);
        } else {
          stmt.U(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM SavedWord";
        return _query;
      }
    };
  }

  @Override
  public Object delete(final SavedWord savedWord, final c_2<? super v_2> $completion) {
    return CoroutinesRoom.b(__db, true, new Callable<v_2>() {
      @Override
      public v_2 call() throws Exception {
        __db.e();
        try {
          __deletionAdapterOfSavedWord.j(savedWord);
          __db.B();
          return v_2.a;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final SavedWord savedWord, final c_2<? super v_2> $completion) {
    return CoroutinesRoom.b(__db, true, new Callable<v_2>() {
      @Override
      public v_2 call() throws Exception {
        __db.e();
        try {
          __insertionAdapterOfSavedWord.k(savedWord);
          __db.B();
          return v_2.a;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SavedWord savedWord, final c_2<? super v_2> $completion) {
    return CoroutinesRoom.b(__db, true, new Callable<v_2>() {
      @Override
      public v_2 call() throws Exception {
        __db.e();
        try {
          __updateAdapterOfSavedWord.j(savedWord);
          __db.B();
          return v_2.a;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<SavedWord> word,
      final c_2<? super v_2> $completion) {
    return CoroutinesRoom.b(__db, true, new Callable<v_2>() {
      @Override
      public v_2 call() throws Exception {
        __db.e();
        try {
          __insertionAdapterOfSavedWord.j(word);
          __db.B();
          return v_2.a;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByOriginal(final String original,
      final c_2<? super SavedWord> $completion) {
    final String _sql = "SELECT * FROM SavedWord WHERE  original = ?";
    final l0_2 _statement = l0_2.f(_sql, 1);
    int _argIndex = 1;
    if (original == null) {
      _statement.y0(_argIndex);
    } else {
      _statement.y(_argIndex, original);
    }
    final CancellationSignal _cancellationSignal = b_2.a();
    return CoroutinesRoom.a(__db, false, _cancellationSignal, new Callable<SavedWord>() {
      @Override
      public SavedWord call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfOriginal = a_2.e(_cursor, "original");
          final int _cursorIndexOfTranslation = a_2.e(_cursor, "translation");
          final int _cursorIndexOfInFavorite = a_2.e(_cursor, "inFavorite");
          final int _cursorIndexOfInHistory = a_2.e(_cursor, "inHistory");
          final int _cursorIndexOfSourceLang = a_2.e(_cursor, "sourceLang");
          final int _cursorIndexOfTranslationLang = a_2.e(_cursor, "translationLang");
          final int _cursorIndexOfFavoriteSource = a_2.e(_cursor, "favoriteSource");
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
          _statement.l();
        }
      }
    }, $completion);
  }

  @Override
  public Object findFavoriteByOriginal(final String original,
      final c_2<? super SavedWord> $completion) {
    final String _sql = "SELECT * FROM SavedWord WHERE  original = ? AND inFavorite = 1";
    final l0_2 _statement = l0_2.f(_sql, 1);
    int _argIndex = 1;
    if (original == null) {
      _statement.y0(_argIndex);
    } else {
      _statement.y(_argIndex, original);
    }
    final CancellationSignal _cancellationSignal = b_2.a();
    return CoroutinesRoom.a(__db, false, _cancellationSignal, new Callable<SavedWord>() {
      @Override
      public SavedWord call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfOriginal = a_2.e(_cursor, "original");
          final int _cursorIndexOfTranslation = a_2.e(_cursor, "translation");
          final int _cursorIndexOfInFavorite = a_2.e(_cursor, "inFavorite");
          final int _cursorIndexOfInHistory = a_2.e(_cursor, "inHistory");
          final int _cursorIndexOfSourceLang = a_2.e(_cursor, "sourceLang");
          final int _cursorIndexOfTranslationLang = a_2.e(_cursor, "translationLang");
          final int _cursorIndexOfFavoriteSource = a_2.e(_cursor, "favoriteSource");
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
          _statement.l();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLastWord(final c_2<? super SavedWord> $completion) {
    final String _sql = "SELECT * FROM SavedWord ORDER BY id DESC LIMIT 1";
    final l0_2 _statement = l0_2.f(_sql, 0);
    final CancellationSignal _cancellationSignal = b_2.a();
    return CoroutinesRoom.a(__db, false, _cancellationSignal, new Callable<SavedWord>() {
      @Override
      public SavedWord call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfOriginal = a_2.e(_cursor, "original");
          final int _cursorIndexOfTranslation = a_2.e(_cursor, "translation");
          final int _cursorIndexOfInFavorite = a_2.e(_cursor, "inFavorite");
          final int _cursorIndexOfInHistory = a_2.e(_cursor, "inHistory");
          final int _cursorIndexOfSourceLang = a_2.e(_cursor, "sourceLang");
          final int _cursorIndexOfTranslationLang = a_2.e(_cursor, "translationLang");
          final int _cursorIndexOfFavoriteSource = a_2.e(_cursor, "favoriteSource");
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
          _statement.l();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFavorites(final int isFavorite,
      final c_2<? super List<SavedWord>> $completion) {
    final String _sql = "SELECT * FROM SavedWord WHERE inFavorite = ? ORDER BY id DESC";
    final l0_2 _statement = l0_2.f(_sql, 1);
    int _argIndex = 1;
    _statement.U(_argIndex, isFavorite);
    final CancellationSignal _cancellationSignal = b_2.a();
    return CoroutinesRoom.a(__db, false, _cancellationSignal, new Callable<List<SavedWord>>() {
      @Override
      public List<SavedWord> call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfOriginal = a_2.e(_cursor, "original");
          final int _cursorIndexOfTranslation = a_2.e(_cursor, "translation");
          final int _cursorIndexOfInFavorite = a_2.e(_cursor, "inFavorite");
          final int _cursorIndexOfInHistory = a_2.e(_cursor, "inHistory");
          final int _cursorIndexOfSourceLang = a_2.e(_cursor, "sourceLang");
          final int _cursorIndexOfTranslationLang = a_2.e(_cursor, "translationLang");
          final int _cursorIndexOfFavoriteSource = a_2.e(_cursor, "favoriteSource");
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
          _statement.l();
        }
      }
    }, $completion);
  }

  @Override
  public Object getHistory(final int isHistory,
      final c_2<? super List<SavedWord>> $completion) {
    final String _sql = "SELECT * FROM SavedWord WHERE inHistory = ?";
    final l0_2 _statement = l0_2.f(_sql, 1);
    int _argIndex = 1;
    _statement.U(_argIndex, isHistory);
    final CancellationSignal _cancellationSignal = b_2.a();
    return CoroutinesRoom.a(__db, false, _cancellationSignal, new Callable<List<SavedWord>>() {
      @Override
      public List<SavedWord> call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfOriginal = a_2.e(_cursor, "original");
          final int _cursorIndexOfTranslation = a_2.e(_cursor, "translation");
          final int _cursorIndexOfInFavorite = a_2.e(_cursor, "inFavorite");
          final int _cursorIndexOfInHistory = a_2.e(_cursor, "inHistory");
          final int _cursorIndexOfSourceLang = a_2.e(_cursor, "sourceLang");
          final int _cursorIndexOfTranslationLang = a_2.e(_cursor, "translationLang");
          final int _cursorIndexOfFavoriteSource = a_2.e(_cursor, "favoriteSource");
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
          _statement.l();
        }
      }
    }, $completion);
  }

  // This DAO needs no type converters.
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
