/*
 * Exposes all languages and recently used languages as cold flows, each built from a closure
 * object given the language type, an offset and this repository.
 */
package com.learn.engspanish.core.data

import androidx.datastore.core.DataStore
import com.learn.engspanish.core.preference.pb.Settings
import dao.LanguageDao
import dao.RecentLanguageDao
import entity.Language
import entity.RecentLanguage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import translator.LanguageTranslator

/**
 * The dependencies are internal, so the closures, which receive this repository, can reach them
 * from within the module.
 */
class LanguageRepository(
    internal val languageDao: LanguageDao,
    internal val recentLanguageDao: RecentLanguageDao,
    internal val translator: LanguageTranslator,
    internal val settingsStore: DataStore<Settings>
) {

    /**
     * Nothing runs until the flow is collected, and each new collector runs the closure again.
     */
    fun allLanguages(type: LanguageType, offset: Int): Flow<List<Language>> =
        flow(LanguageRepositoryAllLanguagesClosure(type, this, offset))

    fun getRecentLanguages(type: LanguageType, offset: Int): Flow<List<RecentLanguage>> =
        flow(LanguageRepositoryGetRecentLanguagesClosure(type, this, offset))
}
