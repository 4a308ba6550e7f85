/*
 * Emits one list of recently used languages, excluding the selected source or target, into a flow
 * collector. The selection is read from the settings store and the recent-language DAO is queried
 * with offset as its limit. When that query returns nothing, a default two-entry list is written
 * to the DAO and then emitted.
 */
package com.learn.engspanish.core.data

import entity.RecentLanguage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class LanguageRepositoryGetRecentLanguagesClosure(
    private val type: LanguageType,
    private val repository: LanguageRepository,
    private val offset: Int
) : suspend (FlowCollector<List<RecentLanguage>>) -> Unit {

    /**
     * On the seed path both defaults are inserted unfiltered, so the selected language is stored
     * too. The emitted list drops it and does not apply offset.
     */
    override suspend fun invoke(collector: FlowCollector<List<RecentLanguage>>) {
        val selectedLanguage = when (type) {
            LanguageType.TARGET -> repository.settingsStore.data.first().languageTo
            LanguageType.SOURCE -> repository.settingsStore.data.first().languageFrom
        }
        val localRecentLanguages = repository.recentLanguageDao
            .getRecentLanguagesExcept(selectedLanguage, limit = offset)

        // A non-empty local result is emitted unchanged and ends the call, so seeding happens only
        // while this query comes back empty.
        if (localRecentLanguages.isNotEmpty()) {
            collector.emit(localRecentLanguages)
            return
        }

        // No recent languages yet: seed the table with the default pair
        collector.emit(
            listOf(
                RecentLanguage(
                    id = System.currentTimeMillis(),
                    fullCode = "es_es",
                    shortCode = "es",
                    name = "Spanish",
                ), RecentLanguage(
                    id = System.currentTimeMillis(),
                    fullCode = "en_us",
                    shortCode = "en",
                    name = "English",
                )
            ).also { languages ->
                repository.recentLanguageDao.insertAll(languages)
            }.filter { it.fullCode != selectedLanguage }
        )
    }
}
