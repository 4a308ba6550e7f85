/*
 * Drives the translator screen inside MainWrapperActivity. It covers typed translation both ways
 * with coin charging and history, offline handling, and voice input with alternatives and the
 * silent-mode check. It also checks that the voice dialog survives recreation. Each test launches
 * the activity, idles the main looper, and works inside onActivity. The click helper waits out the
 * debounce before clicking, and translated waits until loading is hidden and the result is shown.
 * Static state, meaning the debounce flag and TraductorFragment's pending input and translation,
 * is reset before every test.
 */
package com.learn.engspanish.ui.main.traductor

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import app.common.DebouncedClickListener
import app.common.PreferencesManager
import com.learn.engspanish.R
import com.learn.engspanish.ui.MainWrapperActivity
import com.learn.engspanish.ui.coins.top
import com.learn.engspanish.ui.idleUntil
import com.learn.engspanish.ui.voice.SelectVoiceInputDialog
import di.modules.PrefsModule
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class TraductorFragmentTest {

    // The click debounce and the kept input are process-wide: start each test with neither left from another
    @Before
    fun setUp() {
        // The field is private and static, so it is set through reflection; left false, the first
        // click of a test could be ignored.
        ReflectionHelpers.setStaticField(DebouncedClickListener::class.java, "enabled", true)
        // Cleared so that no text or result kept by an earlier test is present when the fragment
        // starts.
        TraductorFragment.pendingInputText = null
        TraductorFragment.pendingTranslation = null
    }

    /**
     * Advancing 600 ms first lets a click land even right after the previous one; idling
     * afterwards runs what the click posted.
     */
    private fun MainWrapperActivity.click(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the click debounce
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainWrapperActivity.translated(): String {
        // The label is read only once loading is gone and the result is visible, so it holds the
        // finished translation.
        idleUntil { findViewById<View>(R.id.loadingLayout).visibility == View.GONE && findViewById<View>(R.id.resultLayout).visibility == View.VISIBLE }
        return findViewById<TextView>(R.id.resultLabel).text.toString()
    }

    @Test
    fun typedEnglishTranslatesToSpanishAndBackAndANonSubscriberPaysUntilNoCoinsAreLeft() {
        ActivityScenario.launch(MainWrapperActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                val prefs = PreferencesManager.getInstance(activity)
                // Two coins: the two paid translations take them to 1 and then 0, and a third
                // click with 0 coins opens the no-coins dialog.
                prefs.appCoins = 2
                val input = activity.findViewById<EditText>(R.id.sourceEditText)
                input.setText("The house is big")
                activity.click(R.id.translatorButton)
                assertEquals("La casa es grande", activity.translated())
                assertEquals(1, prefs.appCoins)
                // The coin button shows the new balance once the charge is made.
                assertEquals("1", activity.findViewById<TextView>(R.id.buttonCoins).text.toString())

                // Swap puts the former result into the input and the former input into the result,
                // and the source label turns to Spanish.
                activity.click(R.id.swapButton)
                assertEquals("La casa es grande" to "The house is big", input.text.toString() to activity.translated())
                assertEquals(activity.getString(R.string.spanish), activity.findViewById<TextView>(R.id.sourceLanguageLabel).text)
                input.setText("El perro es negro")
                activity.click(R.id.translatorButton)
                assertEquals("The dog is black", activity.translated())
                assertEquals(0, prefs.appCoins)

                // The DAO is built from PrefsModule's providers. History is written
                // asynchronously, hence the wait for two rows.
                val dao = PrefsModule.provideDao(PrefsModule.provideRepository(activity.application))
                idleUntil { runBlocking { dao.getHistory(1) }.size == 2 }
                // History holds the two pairs in the order they were translated.
                assertEquals(listOf("The house is big" to "La casa es grande", "El perro es negro" to "The dog is black"),
                    runBlocking { dao.getHistory(1) }.map { it.original to it.translation })

                val navController = activity.findNavController(R.id.nav_host_fragment)
                // With 0 coins left, the click opens the no-coins dialog instead of translating.
                activity.click(R.id.translatorButton)
                assertEquals(R.id.noCoinsDialog, navController.currentDestination?.id)
            }
        }
    }

    @Test
    fun offlineTranslationAsksToTurnOnTheInternetAndCostsNothingAndBackOnlineOffersTheDownload() {
        ActivityScenario.launch(MainWrapperActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                val prefs = PreferencesManager.getInstance(activity)
                // Three coins, so the offline attempt can be shown to charge nothing.
                prefs.appCoins = 3
                val navController = activity.findNavController(R.id.nav_host_fragment)
                activity.click(R.id.translatorButton) // an empty field does nothing
                assertEquals(R.id.traductorFragment, navController.currentDestination?.id)

                val connectivity = activity.getSystemService(ConnectivityManager::class.java)
                // The current network info is kept so it can be restored after the offline step.
                val online = connectivity.activeNetworkInfo
                // With no active network, the translate click opens turnOnInternetDialog and the
                // balance stays at 3.
                shadowOf(connectivity).setActiveNetworkInfo(null)
                activity.findViewById<EditText>(R.id.sourceEditText).setText("The house is big")
                activity.click(R.id.translatorButton)
                assertEquals(R.id.turnOnInternetDialog, navController.currentDestination?.id)
                assertEquals(3, prefs.appCoins)

                // "I turned it on" with the connection back: the download dialog opens and stays for the user
                shadowOf(connectivity).setActiveNetworkInfo(online)
                // activity.top() gives the dialog whose confirm button is clicked next.
                val dialog = activity.top()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the click debounce
                dialog.requireView().findViewById<View>(R.id.confirmButton).performClick()
                // A second 600 ms lets the navigation to the download dialog run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                assertEquals(R.id.downloadOfflineDialog, navController.currentDestination?.id)
            }
        }
    }

    @Test
    fun aPickedVoiceAlternativeIsTranslatedAndSpeakingOnAMutedDeviceOpensTheSilentModeDialog() {
        ActivityScenario.launch(MainWrapperActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                PreferencesManager.getInstance(activity).appCoins = 3
                val navController = activity.findNavController(R.id.nav_host_fragment)
                // The mic button starts the speech recognizer, asking for English.
                activity.click(R.id.actionFramePrimary)
                val asked = shadowOf(activity).nextStartedActivityForResult.intent
                assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH to "en", asked.action to asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
                // Two alternatives come back, so a choice dialog opens instead of the text being
                // used directly.
                shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().putStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS, arrayListOf("the dog is black", "the dog is back")))
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(R.id.selectVoiceInputDialog, navController.currentDestination?.id)

                // The dialog lives among the nav host's child fragments, which is where it is
                // looked up.
                val dialog = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                    .childFragmentManager.fragments.filterIsInstance<SelectVoiceInputDialog>().single()
                val list = dialog.requireView().findViewById<RecyclerView>(R.id.imagesToChoose_voiceInput)
                // The list is measured and laid out by hand so that its rows exist as children
                // that can be read and clicked.
                list.measure(0, 0); list.layout(0, 0, 1000, 1000)
                val rows = (0 until list.childCount).map { list.getChildAt(it) as TextView }
                assertEquals(listOf("the dog is black", "the dog is back"), rows.map { it.text.toString() })
                // Picking the first row returns to the translator, puts the row's text into the
                // input, and translates it into Spanish.
                rows[0].performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(R.id.traductorFragment, navController.currentDestination?.id)
                assertEquals("the dog is black", activity.findViewById<EditText>(R.id.sourceEditText).text.toString())
                assertEquals("El perro es negro", activity.translated())

                // With the ringer silent, speaking the result opens the silent-mode dialog
                // instead.
                activity.getSystemService(AudioManager::class.java).ringerMode = AudioManager.RINGER_MODE_SILENT
                activity.click(R.id.speakResultButton)
                assertEquals(R.id.silentModeDialog, navController.currentDestination?.id)
            }
        }
    }

    @Test
    fun theVoiceAlternativesStayOpenWhenTheDeviceTurns() {
        ActivityScenario.launch(MainWrapperActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity {
                // The dialog's argument "input" carries the alternatives as an array.
                it.findNavController(R.id.nav_host_fragment).navigate(R.id.selectVoiceInputDialog, bundleOf("input" to arrayOf("the dog is black")))
            }
            shadowOf(Looper.getMainLooper()).idle()
            // recreate rebuilds the activity as a rotation does; the destination must still be the
            // voice dialog afterwards.
            scenario.recreate()
            scenario.onActivity {
                assertEquals(R.id.selectVoiceInputDialog, it.findNavController(R.id.nav_host_fragment).currentDestination?.id)
            }
        }
    }
}
