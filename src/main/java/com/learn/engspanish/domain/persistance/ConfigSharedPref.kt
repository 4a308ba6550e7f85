/*
 * Stores the translation mode as an int in private SharedPreferences named after the package.
 */
package com.learn.engspanish.domain.persistance

import android.app.Application
import android.content.Context

class ConfigSharedPref(context: Application) {

    private val sharedPref by lazy {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    fun getTranslationMode(): Int {
        // Returns 1 when no mode has been saved yet.
        return sharedPref.getInt(KEY_TRANSLATION_MODE, 1)
    }

    fun setTranslationMode(mode: Int) {
        // apply writes asynchronously, so this returns before the value reaches disk.
        sharedPref.edit()
            .putInt(KEY_TRANSLATION_MODE, mode)
            .apply()
    }

    companion object {
        private const val KEY_TRANSLATION_MODE = "key_translation_mode"
    }
}
