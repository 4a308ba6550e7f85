/*
 * Wraps a preferences flow as a Boolean flow, emitting once for each upstream preferences
 * snapshot.
 */
package com.learn.engspanish.domain.persistance

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the stored preferences to the vocabulary-usage-displayed flag, defaulting to false.
class FeaturesFeedbackSharedPrefSpecialInlinedMapClosure4(
    private val source: Flow<Preferences>,
    private val pref: FeaturesFeedbackSharedPref
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    source.collect { prefs ->
      val value = prefs[pref.vocabularyUsageDisplayed] ?: false
      // Emission runs inside the upstream collect, so it follows the source's order and
      // cancellation.
      collector.emit(value)
    }
  }
}
