/*
 * Stores two subscription flags in a Preferences DataStore file named "subscription". Each flag is
 * read as a Flow that maps every preferences snapshot to one Boolean, using a default when the key
 * has never been written. Each flag is written by a suspending setter that edits just its own key.
 */
package com.learn.subscription.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SubscriptionDataStore(private val context: Context) {
    companion object {
        private val FREE_TRIAL_AVAILABLE_KEY = booleanPreferencesKey("is_free_trial_available")
        private val IS_SUBSCRIPTION_VALID_KEY = booleanPreferencesKey("is_subscription_valid")
    }

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "subscription",
    )

    /**
     * Resolves the store through the Context extension each time it is read, rather than holding
     * its own reference.
     */
    private val preferenceStore: DataStore<Preferences>
        get() = context.dataStore

    /**
     * Emits true until a value is first stored, so a new install offers the trial.
     */
    val freeTrialAvailable: Flow<Boolean>
        get() = preferenceStore.data.map { preferences ->
            preferences[FREE_TRIAL_AVAILABLE_KEY] ?: true
        }

    /**
     * Emits false until a value is stored, so no subscription counts as valid by default.
     */
    val isSubscriptionValid: Flow<Boolean>
        get() = preferenceStore.data.map { preferences ->
            preferences[IS_SUBSCRIPTION_VALID_KEY] ?: false
        }

    suspend fun setFreeTrialAvailable(isAvailable: Boolean) {
        // edit suspends until the change is persisted, and then the new value shows up in the
        // flows above.
        preferenceStore.edit { preferences ->
            preferences[FREE_TRIAL_AVAILABLE_KEY] = isAvailable
        }
    }

    suspend fun setIsSubscriptionValid(isValid: Boolean) {
        preferenceStore.edit { preferences ->
            preferences[IS_SUBSCRIPTION_VALID_KEY] = isValid
        }
    }
}
