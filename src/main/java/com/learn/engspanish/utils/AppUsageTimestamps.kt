/*
 * Stores app-usage counters and per-prompt shown flags in one private SharedPreferences file,
 * through one process-wide instance from getInstance. Getters return the stored value or its
 * default. Each setter writes a single key with apply, which updates memory at once and saves to
 * disk in the background.
 */
package com.learn.engspanish.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * How often and on how many days in a row the app is opened, and which once-a-session prompts were shown.
 */
class AppUsageTimestamps private constructor(context: Context) {

    /**
     * The application context is kept, so the singleton does not hold on to the activity or other
     * context it was first given.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("app_usage_timestamps", Context.MODE_PRIVATE)

    fun getStreakDays(): Long = prefs.getLong("streak_days", 0L)
    fun setStreakDays(days: Long) = prefs.edit().putLong("streak_days", days).apply()

    /** Whether a streak that reached seven days starts over at one. */
    fun isStreakResetEnabled(): Boolean = prefs.getBoolean("streak_reset_enabled", true)

    fun getTotalOpens(): Long = prefs.getLong("total_opens", 0L)
    fun setTotalOpens(opens: Long) = prefs.edit().putLong("total_opens", opens).apply()

    fun setRewardShown(shown: Boolean) = setShown("reward", shown)
    fun setSurveyShown(shown: Boolean) = setShown("survey", shown)
    fun setRatingShown(shown: Boolean) = setShown("rating", shown)
    fun setPromoShown(shown: Boolean) = setShown("promo", shown)
    fun setTipShown(shown: Boolean) = setShown("tip", shown)
    fun setBonusShown(shown: Boolean) = setShown("bonus", shown)
    fun setUpgradeShown(shown: Boolean) = setShown("upgrade", shown)

    /**
     * The key is the prompt name plus _shown; for example, setTipShown writes tip_shown.
     */
    private fun setShown(prompt: String, shown: Boolean) = prefs.edit().putBoolean("${prompt}_shown", shown).apply()

    companion object {
        @Volatile
        private var instance: AppUsageTimestamps? = null

        fun getInstance(context: Context): AppUsageTimestamps =
            instance ?: synchronized(this) { instance ?: AppUsageTimestamps(context).also { instance = it } }
    }
}
