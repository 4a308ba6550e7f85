/*
 * Supplies a singleton function object that yields empty preferences, holding no keys, whenever
 * invoked.
 */
package com.learn.engspanish.domain.persistance

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

internal object FeaturesFeedbackSharedPrefVocabularyUsageDisplayedClosure : () -> Preferences {
  override fun invoke(): Preferences = emptyPreferences()
}
