/*
 * Implements LanguagesDatabase. It builds the open configuration, registers the two tables
 * "recent_language" and "language", and reports no auto migrations, no specs and no type
 * converters for either DAO. Each DAO is created on first request and then reused.
 */
package com.learn.engspanish.core.database;

import dao.LanguageDao;
import dao.RecentLanguageDao;

import j3.w_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import s2.k_2;
import s2.z_2;

import s9.e_2;

import x2.d_2;
import x2.f_2;

public final class LanguagesDatabase_Impl extends LanguagesDatabase {

    /**
     * Volatile so that a DAO set inside the synchronized block is visible to threads that read it
     * on the unlocked fast path.
     */
    public volatile RecentLanguageDao recentLanguageDao;

    public volatile LanguageDao languageDao;

    @Override
    public final f_2 e(final s2.b_2 config) {
        // The callback combines the incoming config, a w_2 bound to this database, and two fixed
        // strings.
        final z_2 callback = new z_2(config, new w_2(this, 1, 1),
                "87a72d3cee9de06abdf1437491c96c27", "07116aa383570c7ec7a02b60581996c3");
        final d_2 configBuilder = e_2.r(config.a);
        configBuilder.b = config.b;
        configBuilder.c = callback;
        // The result is what config.c.d returns for the assembled configuration.
        return config.c.d(configBuilder.a());
    }

    @Override
    public final k_2 d() {
        final Map _shadowTablesMap = new HashMap<>(0);
        final Map _viewTables = new HashMap<>(0);
        // No shadow tables or views; the trailing arguments name the two tables.
        return new k_2(this, _shadowTablesMap, _viewTables, "recent_language", "language");
    }

    @Override
    public final List f(final LinkedHashMap autoMigrationSpecs) {
        // Always empty; the autoMigrationSpecs argument is not read.
        return Arrays.asList(new t2.a_2[0]);
    }

    @Override
    public final Set h() {
        return new HashSet<>();
    }

    @Override
    public final Map i() {
        final Map _typeConvertersMap = new HashMap<>();
        // Each DAO class maps to an empty list, so neither DAO needs any entries.
        _typeConvertersMap.put(RecentLanguageDao.class, Collections.emptyList());
        _typeConvertersMap.put(LanguageDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final RecentLanguageDao getRecentLanguageDao() {
        // Once the DAO is created, callers return here without taking the lock.
        if (recentLanguageDao != null) {
            return recentLanguageDao;
        }
        synchronized (this) {
            // Checked again under the lock so that two threads that both saw null create only one
            // instance.
            if (recentLanguageDao == null) {
                recentLanguageDao = new RecentLanguageDao(this);
            }
            return recentLanguageDao;
        }
    }

    @Override
    public final LanguageDao getLanguageDao() {
        if (languageDao != null) {
            return languageDao;
        }
        synchronized (this) {
            // Same double check as for recentLanguageDao: one LanguageDao per database.
            if (languageDao == null) {
                languageDao = new LanguageDao(this);
            }
            return languageDao;
        }
    }

}
