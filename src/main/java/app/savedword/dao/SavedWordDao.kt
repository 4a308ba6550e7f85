/*
 * Room generates the database access for the annotated methods, and the two default methods build
 * on them. The inFavorite and inHistory flags are stored as integers, so callers pass 1 or 0, or
 * use the Boolean wrapper.
 */
package app.savedword.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.learn.engspanish.models.SavedWord

@Dao
interface SavedWordDao {
    /**
     * A row whose key clashes with an existing one replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(savedWord: SavedWord)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(word: List<SavedWord>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(savedWord: SavedWord)

    @Delete
    suspend fun delete(savedWord: SavedWord)

    /**
     * Returns null when no row matches. If several rows share original, the first row the query
     * yields is returned.
     */
    @Query("SELECT * FROM SavedWord WHERE  original = :original")
    suspend fun findByOriginal(original: String): SavedWord?

    @Query("SELECT * FROM SavedWord WHERE  original = :original AND inFavorite = 1")
    suspend fun findFavoriteByOriginal(original: String): SavedWord?

    @Query("SELECT * FROM SavedWord ORDER BY id DESC LIMIT 1")
    suspend fun getLastWord(): SavedWord?

    @Query("SELECT * FROM SavedWord WHERE inFavorite = :isFavorite ORDER BY id DESC")
    suspend fun getFavorites(isFavorite: Int): List<SavedWord>

    @Query("SELECT * FROM SavedWord WHERE inHistory = :isHistory")
    suspend fun getHistory(isHistory: Int): List<SavedWord>

    // History, newest first.
    suspend fun getWordsByInHistory(inHistory: Boolean): List<SavedWord> =
        getHistory(if (inHistory) 1 else 0).sortedByDescending { it.id }

    suspend fun updateWord(savedWord: SavedWord) = update(savedWord)

    /**
     * Each word is written by its own update call, one after another.
     */
    suspend fun updateWords(words: List<SavedWord>) = words.forEach { update(it) }
}
