/*
 * Typed access to the default SharedPreferences. Each property is backed by a delegate bound to
 * one key, and every get or set goes straight to SharedPreferences with no caching. Lock flags for
 * lessons are stored under keys built from their indices, and an item is unlocked by default only
 * at index 0. getInstance keeps one shared instance built from the application context.
 */
package app.common

import android.content.Context
import android.preference.PreferenceManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferencesManager(context: Context) {

    /**
     * The delegate stores only the key and reaches the store through thisRef, so the Kotlin
     * property name never affects where a value lives. Renaming a key string leaves values saved
     * under the old key unread.
     */
    private abstract class PreferenceDelegate<T>(private val key: String) : ReadWriteProperty<PreferencesManager, T> {

        protected fun getKey() = key

        class StringDelegate(key: String) : PreferenceDelegate<String>(key) {
            override fun getValue(thisRef: PreferencesManager, property: KProperty<*>): String {
                // A stored null maps to "", so empty means either unset or null.
                return thisRef.prefs.getString(getKey(), "") ?: ""
            }

            override fun setValue(thisRef: PreferencesManager, property: KProperty<*>, value: String) {
                // apply updates the in-memory map at once and writes to disk in the background, so
                // a read right after sees the new value.
                thisRef.prefs.edit().putString(getKey(), value).apply()
            }
        }

        class BooleanDelegate(key: String) : PreferenceDelegate<Boolean>(key) {
            override fun getValue(thisRef: PreferencesManager, property: KProperty<*>): Boolean {
                return thisRef.prefs.getBoolean(getKey(), false)
            }

            override fun setValue(thisRef: PreferencesManager, property: KProperty<*>, value: Boolean) {
                thisRef.prefs.edit().putBoolean(getKey(), value).apply()
            }
        }

        class IntDelegate(key: String) : PreferenceDelegate<Int>(key) {
            override fun getValue(thisRef: PreferencesManager, property: KProperty<*>): Int {
                // An unset key reads as -1, so appCoins and selectedSpeed return -1 until first
                // written.
                return thisRef.prefs.getInt(getKey(), -1)
            }

            override fun setValue(thisRef: PreferencesManager, property: KProperty<*>, value: Int) {
                thisRef.prefs.edit().putInt(getKey(), value).apply()
            }
        }

        class LongDelegate(key: String) : PreferenceDelegate<Long>(key) {
            override fun getValue(thisRef: PreferencesManager, property: KProperty<*>): Long {
                // An unset key reads as 0, so timestamp and date properties return 0 until stored.
                return thisRef.prefs.getLong(getKey(), 0L)
            }

            override fun setValue(thisRef: PreferencesManager, property: KProperty<*>, value: Long) {
                thisRef.prefs.edit().putLong(getKey(), value).apply()
            }
        }
    }

    /**
     * Taking the application context keeps the singleton from holding on to an Activity. Delegates
     * read this field only on access, so it is ready before any property is used.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

    var appClosedTimestamp by PreferenceDelegate.LongDelegate("app_was_closed_timestamp")

    var appRated by PreferenceDelegate.BooleanDelegate("app_rated")

    var learningSectionOpened by PreferenceDelegate.BooleanDelegate("learning_section_opened")

    var firstTranslationSent by PreferenceDelegate.BooleanDelegate("first_translation_sent")

    private var feedBackProvided by PreferenceDelegate.BooleanDelegate("feedback_provided")

    var selectedSpeed by PreferenceDelegate.IntDelegate("selected_tts_speed")

    var selectedLanguage by PreferenceDelegate.StringDelegate("app_language")

    var sessionAdDisplayed by PreferenceDelegate.BooleanDelegate("session_ad_displayed")
    var sessionVocabularyAdDisplayed by PreferenceDelegate.BooleanDelegate("session_vocabulary_ad_displayed")
    var sessionExamAdDisplayed by PreferenceDelegate.BooleanDelegate("session_exam_ad_displayed")
    var sessionListenAdDisplayed by PreferenceDelegate.BooleanDelegate("session_listen_ad_displayed")
    var sessionGrammarAdDisplayed by PreferenceDelegate.BooleanDelegate("session_grammar_ad_displayed")
    private var sessionConversationAdDisplayed by PreferenceDelegate.BooleanDelegate("session_conversation_ad_displayed")
    private var sessionLearningAdDisplayed by PreferenceDelegate.BooleanDelegate("session_learning_ad_displayed")

    var learnFeatureUnlocked by PreferenceDelegate.BooleanDelegate("learn_feature_unlocked")

    var learnFeatureUnlockedTime by PreferenceDelegate.LongDelegate("learn_feature_unlocked_time")

    var examUnlocked by PreferenceDelegate.BooleanDelegate("exam_unlocked")

    var examUnlockedTime by PreferenceDelegate.LongDelegate("exam_unlocked_time")

    var listenUnlocked by PreferenceDelegate.BooleanDelegate("listen_unlocked")

    var listenUnlockedTime by PreferenceDelegate.LongDelegate("listen_unlocked_time")

    var conversationsUnlocked by PreferenceDelegate.BooleanDelegate("conversations_unlocked")

    var conversationsUnlockedTime by PreferenceDelegate.LongDelegate("conversations_unlocked_time")

    var appCoins by PreferenceDelegate.IntDelegate("app_coins")

    var freeInitialCoins by PreferenceDelegate.BooleanDelegate("free_initial_coins")

    var dayFreeCoinsDate by PreferenceDelegate.LongDelegate("day_free_coins_last_date")

    var dayFreeCoinsConsumed by PreferenceDelegate.BooleanDelegate("day_free_coins_consumed")

    var shouldShowDayFreeCoinsDialog by PreferenceDelegate.BooleanDelegate("day_free_coins_dialog")

    var ttsDialogSpeedPicked by PreferenceDelegate.BooleanDelegate("ttsDialogSpeedPicked")

    var onboardingDisplayed by PreferenceDelegate.BooleanDelegate("onboarding_displayed")

    var dontShowAgainSilentDialog by PreferenceDelegate.BooleanDelegate("dont_show_again_silent_dialog")

    var cameraButtonAnimationSeen by PreferenceDelegate.BooleanDelegate("camera_button_animation_seen")

    /**
     * Outside code can write the feedback flag only through this setter. The property itself stays
     * private.
     */
    fun setFeedbackProvided(feedbackProvided: Boolean) {
        this.feedBackProvided = feedbackProvided
    }

    private var totalOpenCounter by PreferenceDelegate.LongDelegate("total_open_counter")

    var appOpenCounter by PreferenceDelegate.LongDelegate("app_open_counter")

    fun isConversationLocked(index: Int): Boolean {
        // Without a stored value, index 0 reads as unlocked and every other index as locked. For
        // example, index 3 reads true until setConversationLocked(3, false) stores
        // "conversation_3_locked".
        return prefs.getBoolean("conversation_${index}_locked", index != 0)
    }

    fun setConversationLocked(index: Int, locked: Boolean) {
        prefs.edit().putBoolean("conversation_${index}_locked", locked).apply()
    }

    fun isExamLocked(index: Int): Boolean {
        return prefs.getBoolean("exam_${index}_locked", index != 0)
    }

    fun setExamLocked(index: Int, locked: Boolean) {
        prefs.edit().putBoolean("exam_${index}_locked", locked).apply()
    }

    fun isGrammarLocked(categoryIndex: Int, lessonIndex: Int, itemIndex: Int): Boolean {
        // The default depends only on itemIndex, so item 0 of every category and lesson starts
        // unlocked. For example, (1, 2, 0) reads false from key "grammar_1_2_0_locked" until a
        // value is stored.
        return prefs.getBoolean("grammar_${categoryIndex}_${lessonIndex}_${itemIndex}_locked", itemIndex != 0)
    }

    fun setGrammarLocked(categoryIndex: Int, lessonIndex: Int, itemIndex: Int, locked: Boolean) {
        prefs.edit().putBoolean("grammar_${categoryIndex}_${lessonIndex}_${itemIndex}_locked", locked).apply()
    }

    fun isListenLocked(index: Int): Boolean {
        return prefs.getBoolean("listen_${index}_locked", index != 0)
    }

    fun setListenLocked(index: Int, locked: Boolean) {
        prefs.edit().putBoolean("listen_${index}_locked", locked).apply()
    }

    fun isVocabularyLocked(index: Int): Boolean {
        return prefs.getBoolean("vocabulary_${index}_locked", index != 0)
    }

    fun setVocabularyLocked(index: Int, locked: Boolean) {
        prefs.edit().putBoolean("vocabulary_${index}_locked", locked).apply()
    }

    companion object {

        /**
         * Volatile makes the instance written inside the lock visible to threads that take the
         * unlocked fast path.
         */
        @Volatile
        private var instance: PreferencesManager? = null

        fun getInstance(context: Context): PreferencesManager {
            // Double-checked locking. The second null check inside the lock stops two racing
            // callers from each building an instance. Only the first caller's context is used, and
            // later contexts are ignored.
            return instance ?: synchronized(this) {
                instance ?: PreferencesManager(context).also { instance = it }
            }
        }
    }
}
