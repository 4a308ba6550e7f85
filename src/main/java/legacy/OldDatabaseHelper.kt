/*
 * Opens a version-1 SQLite file under a name the caller gives and reads its favourites table into
 * Word objects, in ascending id order. SQLiteOpenHelper runs onCreate only when it creates the
 * file. readAll checks that the file exists before it touches readableDatabase, so a read never
 * leaves an empty database behind. The helper closes itself after each read.
 */
package legacy

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.learn.engspanish.models.Word

/** The favourites database of the app before Room; FavoritesViewModel reads it once into SavedWordDao. */
class OldDatabaseHelper(private val context: Context, private val name: String) :
    SQLiteOpenHelper(context, name, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT NOT NULL, translation TEXT, source INTEGER NOT NULL, target INTEGER NOT NULL)")
    }

    /**
     * The version is fixed at 1, so an upgrade never happens and this body does nothing.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    fun readAll(): List<Word> {
        // Without this check, readableDatabase would create the file and its empty table through
        // onCreate.
        if (!context.getDatabasePath(name).exists()) return emptyList()
        try {
            // Null columns and selection read every column of every row, and ordering by id
            // returns rows in the order the AUTOINCREMENT key gave them.
            readableDatabase.query(TABLE, null, null, null, null, null, "id").use { c ->
                val words = ArrayList<Word>()
                while (c.moveToNext()) {
                    words.add(
                        Word(
                            c.getString(c.getColumnIndexOrThrow("word")),
                            c.getString(c.getColumnIndexOrThrow("translation")),
                            c.getInt(c.getColumnIndexOrThrow("source")),
                            c.getInt(c.getColumnIndexOrThrow("target")),
                        )
                    )
                }
                return words
            }
        } finally {
            // Runs even when getColumnIndexOrThrow throws on a missing column, so the database is
            // never left open.
            close()
        }
    }

    companion object {
        const val TABLE = "favourites"
    }
}
