/*
 * Emits a single list of languages, excluding the currently selected source or target, into a flow
 * collector. The selected language comes from the settings store. The local DAO is queried first,
 * and the translator is called only when that query returns nothing. A remote result is cached in
 * full before a trimmed copy is emitted. When the translator fails or returns nothing, a built-in
 * two-language list without the selection is emitted instead.
 */
package com.learn.engspanish.core.data

import entity.Language
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class LanguageRepositoryAllLanguagesClosure(
    private val type: LanguageType,
    private val repository: LanguageRepository,
    private val offset: Int
) : suspend (FlowCollector<List<Language>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<Language>>) {
        val selectedLanguage = when (type) {
            LanguageType.TARGET -> repository.settingsStore.data.first().languageTo
            LanguageType.SOURCE -> repository.settingsStore.data.first().languageFrom
        }
        val localLanguages = repository.languageDao.getLanguagesExcept(
            selectedLanguage, limit = offset
        )
        if (localLanguages.isNotEmpty()) {
            collector.emit(localLanguages)
            return
        }

        // getOrNull turns a failed fetch into null, so a failure and an empty list both take the
        // default branch.
        val remoteLanguages = repository.translator.fetchLanguages().getOrNull()
        when {
            // Nothing cached and nothing from the translator: fall back to the built-in pair
            remoteLanguages.isNullOrEmpty() -> collector.emit(
                listOf(
                    Language("en_us", "en", "English"),
                    Language("es_es", "es", "Spanish")
                ).filter { it.fullCode != selectedLanguage }
            )
            else -> {
                // The whole remote list is stored, including the selected language, before it is
                // filtered and cut to offset entries.
                repository.languageDao.insertAll(entities = remoteLanguages.toEntities())
                collector.emit(
                    remoteLanguages
                        .filter { it.fullCode != selectedLanguage }
                        .take(offset)
                        .toEntities()
                )
            }
        }
    }
}
