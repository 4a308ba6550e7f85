/*
 * Declares an abstract database built on x_2 that gives access to one LanguageDao and one
 * RecentLanguageDao.
 */
package com.learn.engspanish.core.database;

import dao.LanguageDao;
import dao.RecentLanguageDao;

import s2.x_2;

public abstract class LanguagesDatabase extends x_2 {

    public abstract LanguageDao getLanguageDao();

    public abstract RecentLanguageDao getRecentLanguageDao();

}
