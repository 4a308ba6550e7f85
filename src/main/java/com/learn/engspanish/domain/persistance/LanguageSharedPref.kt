/*
 * Reads and writes the user's two selected language codes in the app's private shared preferences
 * file, which is named after the package. Reads fall back to "en" and "es" when nothing is saved.
 */
package com.learn.engspanish.domain.persistance

import android.app.Application
import android.content.Context.MODE_PRIVATE

class LanguageSharedPref(context: Application) {

  /**
   * The file is opened lazily, on first access rather than on construction.
   */
  private val sharedPref by lazy { context.getSharedPreferences(context.packageName, MODE_PRIVATE) }


  /**
   * The elvis repeats the default because getString is typed nullable.
   */
  fun getFirstLanguage(): String = sharedPref.getString(KEY_SELECTED_FIRST_LANGUAGE, "en") ?: "en"

  fun getSecondLanguage(): String = sharedPref.getString(KEY_SELECTED_SECOND_LANGUAGE, "es") ?: "es"

  fun setFirstLanguage(lang: String) {
    // apply saves in the background, but a read right after this already sees the new value.
    sharedPref.edit().putString(KEY_SELECTED_FIRST_LANGUAGE, lang).apply()
  }

  fun setSecondLanguage(lang: String) {
    sharedPref.edit().putString(KEY_SELECTED_SECOND_LANGUAGE, lang).apply()
  }


  companion object {
    private const val KEY_SELECTED_FIRST_LANGUAGE = "key_selected_first_language"
    private const val KEY_SELECTED_SECOND_LANGUAGE = "key_selected_second_language"
  }


}
