/*
 * Tests how TTSViewModel picks an engine and a speech rate, and when it holds speech back, through
 * Robolectric's shadows of TextToSpeech, AudioManager and Toast. setUp resets the speed, dialog
 * flags, ringer mode and media volume before each test, because the same PreferencesManager
 * instance and audio service serve every test. newViewModel builds the model with proxy
 * dependencies that answer false or null, idles until the language LiveData has a value, and then
 * reports both engines ready by calling their init listeners. The englishTts and spanishTts fields
 * and each engine's mParams bundle are read by reflection to see what was spoken and at which
 * rate.
 */
package com.learn.engspanish.ui

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import app.common.PreferencesManager
import app.tracking.Tracker
import com.learn.engspanish.R
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.subscription.SubscriptionRepository
import com.learn.subscription.adapty.AdaptyProducts
import com.learn.subscription.store.SubscriptionDataStore
import manager.SubscriptionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TTSViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = PreferencesManager.getInstance(app)
    private val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Before
    fun setUp() {
        prefs.selectedSpeed = 1
        prefs.ttsDialogSpeedPicked = true
        prefs.dontShowAgainSilentDialog = false
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
    }

    /**
     * Makes a proxy for any interface that returns false from methods with a primitive boolean
     * return type and null from all others, so SubscriptionManager reports no subscription and
     * Tracker accepts events without acting on them.
     */
    private fun <T> none(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ -> if (m.returnType == java.lang.Boolean.TYPE) false else null })

    /** The view model as DaggerAppComponent builds it, with both device engines answering "ready". */
    private fun newViewModel(): TTSViewModel {
        val subscriptions = SubscriptionRepository(
            none(SubscriptionManager::class.java), SubscriptionDataStore(app), AdaptyProducts()
        )
        val vm = TTSViewModel(LogEventUseCase(subscriptions, none(Tracker::class.java), app), app)
        // Polls 500 rounds, idling the looper and sleeping 10 ms while the value is still null,
        // which allows about five seconds for the model's background work. The assertion below
        // fails the test if the value never appears.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.getLanguageLiveData().value == null) Thread.sleep(10)
        }
        assertNotNull(vm.getLanguageLiveData().value)
        // Each stored init listener is called with SUCCESS so both engines count as initialised.
        listOf(engine(vm, "english"), engine(vm, "spanish")).forEach {
            shadowOf(it).onInitListener.onInit(TextToSpeech.SUCCESS)
        }
        return vm
    }

    private fun engine(vm: TTSViewModel, language: String): TextToSpeech =
        ReflectionHelpers.getField(vm, "${language}Tts")

    private fun spoken(vm: TTSViewModel, language: String): String? =
        shadowOf(engine(vm, language)).lastSpokenText

    /**
     * The platform's setSpeechRate stores the rate times 100 under KEY_PARAM_RATE in mParams, so
     * this value shows the rate each engine was given.
     */
    private fun rate(vm: TTSViewModel, language: String): Int =
        ReflectionHelpers.getField<Bundle>(engine(vm, language), "mParams").getInt(TextToSpeech.Engine.KEY_PARAM_RATE)

    @Test
    fun speechRateComesFromTheSpeedSetting() {
        prefs.selectedSpeed = 0
        val slow = newViewModel()
        // 60 is a rate of 0.6 and 120 is 1.2. Speed 0 sets the slow rate on both engines, and
        // speed 2 the fast one.
        assertEquals(60 to 60, rate(slow, "english") to rate(slow, "spanish"))
        prefs.selectedSpeed = 2
        assertEquals(120, rate(newViewModel(), "spanish"))
    }

    @Test
    fun eachLocaleIsSpokenByItsOwnVoice() {
        val vm = newViewModel()
        // The Spanish engine's locale uses the three-letter ISO codes "spa" and "ESP".
        assertEquals(java.util.Locale("spa", "ESP"), shadowOf(engine(vm, "spanish")).currentLanguage)
        vm.speak("buenos días", "es")
        // The pair checks in one assertion that the text went to the Spanish engine and that the
        // English engine spoke nothing.
        assertEquals("buenos días" to null, spoken(vm, "spanish") to spoken(vm, "english"))
        vm.speak("good morning", "en")
        assertEquals("good morning", spoken(vm, "english"))
    }

    @Test
    fun mutedDeviceAsksForTheSilentModeDialogUnlessForced() {
        val vm = newViewModel()
        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        vm.speak("hello", "en")
        shadowOf(Looper.getMainLooper()).idle()
        // errors holding Unit is the request for the silent-mode dialog. Nothing is spoken until
        // the call is repeated with forceSpeak.
        assertEquals(Unit, vm.errors.value)
        assertNull(spoken(vm, "english"))
        vm.speak("hello", "en", forceSpeak = true)
        assertEquals("hello", spoken(vm, "english"))

        // Media volume at zero blocks too; after "don't show again" a silent ringer only gets a toast
        val blocked = newViewModel()
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        blocked.speak("hello", "en")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Unit, blocked.errors.value)
        // With dontShowAgainSilentDialog set, even a forced call on a silent ringer speaks nothing
        // and leaves errors null. It only raises the silent_mode_on toast.
        val quiet = newViewModel()
        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        prefs.dontShowAgainSilentDialog = true
        quiet.speak("hello", "en", forceSpeak = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.silent_mode_on), ShadowToast.getTextOfLatestToast())
        assertNull(quiet.errors.value)
        assertNull(spoken(quiet, "english"))
    }

    @Test
    fun speedNotPickedYetAsksForTheSpeedFirst() {
        prefs.ttsDialogSpeedPicked = false
        val vm = newViewModel()
        vm.speak("hello", "en")
        shadowOf(Looper.getMainLooper()).idle()
        // speechStates holding Unit asks for the speed choice first. skipSpeedCheck lets the text
        // through without it.
        assertEquals(Unit, vm.speechStates.value)
        assertNull(spoken(vm, "english"))
        vm.speak("hello", "en", skipSpeedCheck = true)
        assertEquals("hello", spoken(vm, "english"))
    }

    @Test
    fun identifiedLanguagePicksTheVoice() {
        val vm = newViewModel()
        val spanish = "¿Dónde está la estación de tren?"
        vm.identifyLanguage(spanish)
        // A simulated second passes so the identification can finish. With useCurrentLanguage, the
        // identified language then picks the voice over the "en" or "es" argument.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        vm.speak(spanish, "en", useCurrentLanguage = true)
        assertEquals(spanish to null, spoken(vm, "spanish") to spoken(vm, "english"))

        val english = "Where is the train station?"
        vm.identifyLanguage(english)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        vm.speak(english, "es", useCurrentLanguage = true)
        assertEquals(english, spoken(vm, "english"))
    }
}
