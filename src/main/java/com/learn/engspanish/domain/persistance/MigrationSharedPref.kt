/*
 * Keeps a one-time flag in the app's private shared preferences recording whether favorites were
 * migrated. It reads false until it is set.
 */
package com.learn.engspanish.domain.persistance

import android.app.Application
import android.content.Context.MODE_PRIVATE

class MigrationSharedPref(context: Application) {

  private val sharedPref by lazy { context.getSharedPreferences(context.packageName, MODE_PRIVATE) }

  fun isFavoriteMigrated() = sharedPref.getBoolean(KEY_FAVORITE_MIGRATED, false)
  /**
   * apply persists the flag in the background.
   */
  fun setFavoriteMigrated(always: Boolean) = sharedPref.edit().putBoolean(KEY_FAVORITE_MIGRATED, always).apply()

  companion object {
    private const val KEY_FAVORITE_MIGRATED = "KEY_FAVORITE_MIGRATED"
  }

}
