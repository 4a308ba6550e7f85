/*
 * Stores usage counts and "displayed" flags for the grammar and vocabulary features in a
 * Preferences DataStore named feature_feedback_prefs. Each value is exposed as a Flow that maps
 * every preferences snapshot to one key's value, falling back to 0 or false when the key is
 * absent. Writes go through suspend functions that call edit on the same dataStore, reached
 * through the stored application.
 */
package com.learn.engspanish.domain.persistance

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.learn.engspanish.utils.extensions.reportingCatch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FeaturesFeedbackSharedPref(context: Application) {

    private val application = context

    /**
     * The delegate builds the DataStore from this file name, and all four keys below live in it.
     */
    private val Context.dataStore by preferencesDataStore("feature_feedback_prefs")

    private val grammarUsage = intPreferencesKey("KEY_FEATURE_GRAMMAR_USAGE")

    val grammarUsageFlow: Flow<Int> =
        context.dataStore.data.map { preferences ->
            preferences[grammarUsage] ?: 0
        }

    private val grammarUsageDisplayed = booleanPreferencesKey("KEY_FEATURE_GRAMMAR_USAGE_DISPLAYED")

    val grammarUsageDisplayedFlow: Flow<Boolean> =
        context.dataStore.data.map { preferences ->
            preferences[grammarUsageDisplayed] ?: false
        }

    private val vocabularyUsage = intPreferencesKey("KEY_FEATURE_VOCABULARY_USAGE")

    val vocabularyUsageFlow: Flow<Int> =
        context.dataStore.data.reportingCatch {
            // The lambda supplies empty preferences, so when it is used the map yields the default
            // 0.
            emptyPreferences()
        }.map { preferences ->
            preferences[vocabularyUsage] ?: 0
        }

    internal val vocabularyUsageDisplayed = booleanPreferencesKey("KEY_FEATURE_VOCABULARY_USAGE_DISPLAYED")

    val vocabularyUsageDisplayedFlow: Flow<Boolean> =
        context.dataStore.data.reportingCatch {
            emptyPreferences()
        }.map { preferences ->
            preferences[vocabularyUsageDisplayed] ?: false
        }

    suspend fun incrementGrammarUsage() {
        // edit reads and writes inside one transaction, so concurrent increments are not lost; a
        // missing key counts as 0, so the first call stores 1.
        application.dataStore.edit { settings ->
            val count = settings[grammarUsage] ?: 0
            settings[grammarUsage] = count + 1
        }
    }

    suspend fun incrementVocabularyUsage() {
        application.dataStore.edit { settings ->
            val count = settings[vocabularyUsage] ?: 0
            settings[vocabularyUsage] = count + 1
        }
    }

    /**
     * Overwrites the flag rather than toggling it, and grammarUsageDisplayedFlow then emits the
     * new value.
     */
    suspend fun setGrammarUsageDisplayed(displayed: Boolean) {
        application.dataStore.edit { settings ->
            settings[grammarUsageDisplayed] = displayed
        }
    }

    suspend fun setVocabularyUsageDisplayed(displayed: Boolean) {
        application.dataStore.edit { settings ->
            settings[vocabularyUsageDisplayed] = displayed
        }
    }

    companion object
}
