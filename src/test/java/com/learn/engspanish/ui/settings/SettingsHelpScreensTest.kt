/*
 * Launches MainWrapperActivity and walks the settings, help, rating and exit screens through real
 * navigation. The helpers find the displayed fragment inside the nav host that host names, click
 * its views and then advance the main looper by 600 ms. setUp resets the shared preferences and
 * the debounce flag before every launch, and tearDown closes the scenario. The tests check what is
 * on screen and also what the app stored or started: preferences, the speech engine's rate and the
 * intents it launched.
 */
package com.learn.engspanish.ui.settings

import android.app.Application
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.common.DebouncedClickListener
import app.common.PreferencesManager
import app.styles.BuildConfig
import com.learn.engspanish.R
import com.learn.engspanish.ui.MainWrapperActivity
import com.learn.engspanish.ui.idleUntil
import com.learn.engspanish.ui.main.traductor.TraductorFragment
import com.learn.engspanish.ui.subscriptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Settings, FAQ, feedback, rating, onboarding and exit, driven from the launcher's translator screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsHelpScreensTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = PreferencesManager.getInstance(app)
    private lateinit var scenario: ActivityScenario<MainWrapperActivity>
    private lateinit var activity: AppCompatActivity
    /**
     * A var, because the SettingsActivity test points the helpers at that activity's nav host;
     * JUnit builds a new instance for each test, so the switch does not carry over.
     */
    private var host = R.id.nav_host_fragment

    @Before
    fun setUp() {
        // PreferencesManager is a process-wide singleton: start every test from the same settings
        prefs.selectedSpeed = 1
        prefs.ttsDialogSpeedPicked = false
        prefs.selectedLanguage = "en"
        // Cleared so the rating test can see the five-star path set it.
        prefs.appRated = false
        // A click of an earlier test whose 500 ms re-enable never ran would leave every debounced button dead
        ReflectionHelpers.setStaticField(DebouncedClickListener::class.java, "enabled", true)
        // The idle lets start-up navigation settle before the activity is captured for the
        // helpers.
        scenario = ActivityScenario.launch(MainWrapperActivity::class.java)
        idle()
        scenario.onActivity { activity = it }
    }

    @After
    fun tearDown() = scenario.close()

    // Also lets DebouncedClickListener's 500 ms pass, so that the next click counts
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    /**
     * Looked up on each access, so it follows any change to activity or host.
     */
    private val nav get() = activity.findNavController(host)
    private val destination get() = nav.currentDestination?.id
    /**
     * The nav host's child fragment manager holds the destination fragments, and last() is the one
     * on top; this throws if host does not name a fragment in the current activity.
     */
    private fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(host)!!.childFragmentManager.fragments.last()
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)
    private fun click(id: Int) = view<View>(id).performClick().also { idle() }
    /**
     * getLatestDialog is the dialog shown most recently, so this acts on whatever dialog the
     * previous click opened.
     */
    private fun clickInDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick().also { idle() }
    /**
     * Goes through the dispatcher, so fragment back callbacks such as the translator's exit prompt
     * can intercept it.
     */
    private fun back() = activity.onBackPressedDispatcher.onBackPressed().also { idle() }

    private fun openSettings() {
        // Fires the settings menu item as a tap on it would.
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_settings, 0)
        idle()
        assertEquals(R.id.settingsFragment, destination)
    }

    @Test
    fun speechSpeedAndAppLanguageChosenInSettingsAreSavedAndUsedByTheTranslator() {
        openSettings()
        click(R.id.wrapper_tts_speed)
        clickInDialog(R.id.tvSlow)
        clickInDialog(R.id.tvSave)
        // setUp stored 1, so a stored 0 shows the slow pick was saved.
        assertEquals(0, prefs.selectedSpeed)
        assertEquals(app.getString(R.string.slow), view<TextView>(R.id.tv_tts_speed_value).text)

        click(R.id.wrapper_language)
        clickInDialog(R.id.tvSpanish)
        clickInDialog(R.id.tvSave)
        val languagePref = (screen() as SettingsFragment).languagePref
        // Picking Spanish makes "es" the first language and "en" the second.
        assertEquals("es" to "en", languagePref.getFirstLanguage() to languagePref.getSecondLanguage())
        assertEquals(app.getString(R.string.spanish), view<TextView>(R.id.tv_language_value).text)

        back()
        assertEquals(R.id.traductorFragment, destination)
        assertEquals(app.getString(R.string.spanish), view<TextView>(R.id.sourceLanguageLabel).text)
        // The speech engine is created asynchronously, so the test waits for the private
        // spanishTts field to be set before reading it.
        val tts = TraductorFragment.getTtsViewModelOf(screen() as TraductorFragment)
        idleUntil { ReflectionHelpers.getField<TextToSpeech?>(tts, "spanishTts") != null }
        val engine = ReflectionHelpers.getField<TextToSpeech>(tts, "spanishTts")
        // The slow choice reaches the engine as a rate of 60 in its private parameter bundle.
        assertEquals(60, ReflectionHelpers.getField<Bundle>(engine, "mParams").getInt(TextToSpeech.Engine.KEY_PARAM_RATE))

        // A speed is picked: with the sound on, the translator's Listen speaks at once, with no silent-mode dialog first
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        // Reports a successful init through the shadow's listener, so the engine counts as ready
        // before Listen is tapped.
        shadowOf(engine).onInitListener.onInit(TextToSpeech.SUCCESS)
        view<EditText>(R.id.sourceEditText).setText("la casa")
        click(R.id.speakSourceButton)
        assertEquals(R.id.traductorFragment, destination)
        assertEquals("la casa", shadowOf(engine).lastSpokenText)
    }

    @Test
    fun removeAdsIsOfferedToNonSubscribersOnlyAndOpensThePlans() {
        openSettings()
        assertEquals(View.GONE, view<View>(R.id.wrapper_manage_subscription).visibility)
        val settings = screen() as SettingsFragment
        // Re-running onViewCreated applies the visibility rules again with the replaced
        // repository.
        settings.subscriptionRepository = subscriptions(app, subscribed = true)
        settings.onViewCreated(settings.requireView(), null)
        assertEquals(View.GONE, view<View>(R.id.wrapper_remove_ads).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.wrapper_manage_subscription).visibility)

        settings.subscriptionRepository = subscriptions(app, subscribed = false)
        settings.onViewCreated(settings.requireView(), null)
        assertEquals(View.VISIBLE, view<View>(R.id.wrapper_remove_ads).visibility)
        click(R.id.wrapper_remove_ads)
        assertEquals(R.id.subscriptionFragment, destination)
    }

    @Test
    fun faqOpensTheHelpPageAndTheQuestionListSearchesAndOpensAnswers() {
        openSettings()
        click(R.id.wrapper_faq)
        assertEquals(R.id.faqWebFragment, destination)
        // The web screen loads FAQ_URL with the suffix "feedback-en".
        assertEquals(BuildConfig.FAQ_URL + "feedback-en", shadowOf(view<WebView>(R.id.webView)).lastLoadedUrl)

        // The question list is opened directly through the nav controller.
        nav.navigate(R.id.faqFragment)
        idle()
        val list = view<RecyclerView>(R.id.faqList)
        assertEquals(11, list.adapter!!.itemCount)
        // The view holder is looked up again on every call because the list can rebind after a
        // click or a search.
        fun answer() = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvAnswer)
        assertEquals(View.GONE, answer().visibility)
        // Tapping the item's container expands its answer.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.itemContainer).performClick()
        idle()
        assertEquals(View.VISIBLE, answer().visibility)

        // A search shows the matching questions with their answers open
        view<EditText>(R.id.searchInput).setText("coins")
        idle()
        // "coins" leaves 2 of the 11 questions.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, answer().visibility)
        assertTrue(answer().text.contains("coins"))
    }

    @Test
    fun feedbackIsRefusedWhileEmptyAndReachesTheSentScreenWithText() {
        openSettings()
        click(R.id.wrapper_feedback)
        assertEquals(R.id.feedbackInputFragment, destination)
        val send = view<View>(R.id.sendButton)
        assertFalse(send.isEnabled)
        // Text made only of spaces and punctuation still leaves Send disabled.
        view<EditText>(R.id.etFeedback).setText(" ?! ")
        assertFalse(send.isEnabled)
        view<EditText>(R.id.etFeedback).setText("The voice is too fast")
        assertTrue(send.isEnabled)
        click(R.id.sendButton)
        assertEquals(R.id.feedbackSentFragment, destination)
        // Back from the sent screen returns to the translator, not to the input screen.
        back()
        assertEquals(R.id.traductorFragment, destination)
    }

    @Test
    fun rateUsSendsOneStarToFeedbackAndFiveStarsToTheStoreReview() {
        // The like dialog is opened directly through the nav controller.
        nav.navigate(R.id.likeDialogFragment)
        idle()
        click(R.id.layoutRateUs)
        assertEquals(R.id.rateUsFragment, destination)
        view<RatingBar>(R.id.ratingBar).rating = 1f
        // One star routes to the feedback input screen instead of a review.
        click(R.id.rateButton)
        assertEquals(R.id.feedbackInputFragment, destination)

        back()
        assertEquals(R.id.rateUsFragment, destination)
        view<RatingBar>(R.id.ratingBar).rating = 5f
        click(R.id.rateButton)
        var started: Intent? = null
        // Advances the looper by 50 ms each pass and keeps the first intent it finds, because
        // nextStartedActivity removes it from the shadow's queue.
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            started = started ?: shadowOf(activity).nextStartedActivity
            started != null
        }
        // No Play Store here: the review path ends on the store page
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, started!!.dataString)
        assertTrue(prefs.appRated)
    }

    @Test
    fun onboardingFromSettingsLeadsToHowToEarnCoinsWhoseBackOffersTheSubscription() {
        openSettings()
        click(R.id.wrapper_onboarding)
        assertEquals(R.id.onBoardingFragment, destination)
        click(R.id.tbFooter)
        assertEquals(R.id.howEarnCoinsFragment, destination)
        back()
        // Back from the coins guide goes to the subscription screen, not back to onboarding.
        assertEquals(R.id.subscriptionFragment, destination)
    }

    @Test
    fun backOnTheTranslatorAsksBeforeExiting() {
        // Back on the translator opens the exit screen instead of finishing the activity.
        back()
        assertEquals(R.id.exitFragment, destination)
        click(R.id.cancelButton)
        assertEquals(R.id.traductorFragment, destination)
        back()
        click(R.id.exitButton)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theExitShareScreenSharesTheAppGoesBackToTheTranslatorAndExits() {
        nav.navigate(R.id.exitShareFragment)
        idle()
        click(R.id.shareButton)
        // The started activity is a chooser, and the real share intent sits in its EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text ends with the app's store link.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + app.packageName))
        click(R.id.translatorButton)
        assertEquals(R.id.traductorFragment, destination)
        nav.navigate(R.id.exitShareFragment)
        idle()
        click(R.id.exitButton)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun settingsActivityOpensFeedbackInItsOwnGraphAndBackClosesIt() {
        // use closes this second scenario when the block ends; the main one is still closed in
        // tearDown.
        ActivityScenario.launch(SettingsActivity::class.java).use { settings ->
            idle()
            settings.onActivity { activity = it }
            // This activity has its own graph, with its own ids such as settingsFragment2 and
            // feedbackSentFragment2.
            host = R.id.settings_nav_host_fragment
            assertEquals(R.id.settingsFragment2, destination)
            click(R.id.wrapper_feedback)
            view<EditText>(R.id.etFeedback).setText("More phrases, please")
            click(R.id.sendButton)
            assertEquals(R.id.feedbackSentFragment2, destination)
            back()
            // Back from the sent screen finishes SettingsActivity instead of returning to the
            // form.
            assertTrue(activity.isFinishing)
        }
    }
}
