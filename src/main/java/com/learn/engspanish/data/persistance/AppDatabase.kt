/*
 * Declares a Room database whose only DAO accessor is getDao.
 */
package com.learn.engspanish.data.persistance

import androidx.room.RoomDatabase
import app.savedword.dao.SavedWordDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getDao(): SavedWordDao
}
