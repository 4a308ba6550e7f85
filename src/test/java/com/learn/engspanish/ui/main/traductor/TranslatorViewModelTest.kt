/*
 * Tests TranslatorViewModel against TranslationServerStandIn, which is started once for the class.
 * newViewModel wires the view model from the app's DI modules. For subscribers it swaps in a proxy
 * subscription manager, and it always uses a tracker that does nothing. translated starts a
 * translation and waits on getResult until it leaves Loading. Coins are set to 10 before each
 * test, so every charge, or the lack of one, is read from that base.
 */
package com.learn.engspanish.ui.main.traductor

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.common.PreferencesManager
import app.tracking.Tracker
import com.learn.engspanish.R
import com.learn.engspanish.TranslationServerStandIn
import com.learn.engspanish.data.Resource
import com.learn.engspanish.data.Status
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.domain.persistance.SaveUseCase
import com.learn.engspanish.models.exceptions.WrongLanguageException
import com.learn.engspanish.translator.api.Language
import com.learn.engspanish.translator.api.TranslationException
import com.learn.engspanish.translator.impl.TranslationImpl
import com.learn.engspanish.translator.impl.azureApi.AzureTranslatorApi
import com.learn.engspanish.translator.impl.di.ApiModule
import com.learn.engspanish.translator.impl.lingvanexApi.LingvanexTranslatorApi
import com.learn.subscription.adapty.AdaptyProducts
import com.learn.subscription.store.SubscriptionDataStore
import di.modules.PrefsModule
import di.modules.SubscriptionModule
import di.modules.TranslationModule
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import manager.SubscriptionManager
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import translation.TranslationResult
import translation.TranslationService

@RunWith(RobolectricTestRunner::class)
class TranslatorViewModelTest {
    companion object {
        /**
         * Started once for the whole class, before any view model is built.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() = TranslationServerStandIn.start()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = PreferencesManager.getInstance(app)
    /**
     * TranslationImpl gets the Lingvanex and Azure APIs plus the auxiliary service, and it is the
     * default service of newViewModel.
     */
    private val online = TranslationImpl(
        LingvanexTranslatorApi(ApiModule.provideLingvanexTranslationService()),
        AzureTranslatorApi(ApiModule.provideAzureTranslationService()),
        ApiModule.provideAuxiliaryService()
    )

    @Before
    fun setUp() {
        prefs.appCoins = 10
    }

    /** The view model as DaggerAppComponent builds it; the store has no purchase (unpaid) unless [subscribed]. */
    private fun newViewModel(service: TranslationService = online, subscribed: Boolean = false): TranslatorViewModel {
        val store = SubscriptionDataStore(app)
        // The subscriber proxy returns true for every method whose return type is primitive
        // boolean, and null for all others; otherwise the manager comes from SubscriptionModule
        // over the same data store.
        val manager = if (subscribed) {
            Proxy.newProxyInstance(SubscriptionManager::class.java.classLoader, arrayOf(SubscriptionManager::class.java)) { _, m, _ ->
                if (m.returnType == java.lang.Boolean.TYPE) true else null
            } as SubscriptionManager
        } else SubscriptionModule.provideSubscriptionManager(
            app, SubscriptionModule.provideResourceManager(app), SubscriptionModule.provideSubscriptionDataSource(store)
        )
        val subscriptions = SubscriptionModule.provideSubscriptionRepository(manager, store, AdaptyProducts())
        // Every tracker call returns null, so logged events go nowhere.
        val tracker = Proxy.newProxyInstance(Tracker::class.java.classLoader, arrayOf(Tracker::class.java)) { _, _, _ -> null } as Tracker
        val config = PrefsModule.provideConfigPrefs(app)
        return TranslatorViewModel(
            LogEventUseCase(subscriptions, tracker, app), app, TranslationModule.provideTranslationProvider(config),
            config, SaveUseCase(PrefsModule.provideDao(PrefsModule.provideRepository(app))), subscriptions, service
        )
    }

    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        // Up to 3000 rounds of idling plus 10 ms, roughly 30 seconds, before it fails with "no
        // value".
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.takeIf(done)?.let { return it }
            Thread.sleep(10)
        }
        error("no value")
    }

    /**
     * A non-subscriber pays cost coins per translation. For example, 10 becomes 9 after cost 1,
     * then 4 after cost 5.
     */
    private fun TranslatorViewModel.translated(text: String, from: String, to: String, cost: Int = 1): Resource<TranslationResult> {
        translate(text, from, to, cost)
        return getResult().await { it.status != Status.Loading }
    }

    @Test
    fun translatesBothWaysAndANonSubscriberPaysEachTime() {
        val vm = newViewModel()
        val spanish = vm.translated("Hello my friend", "en", "es").data!!
        assertTrue(spanish.text, spanish.text.contains("amigo"))
        assertEquals("es" to 9, spanish.to to prefs.appCoins)

        val english = vm.translated("La casa es grande", "es", "en", cost = 5).data!!
        assertTrue(english.text, english.text.contains("house is big"))
        assertEquals(4, prefs.appCoins)
    }

    @Test
    fun aSubscriberTranslatesWithoutPaying() {
        // With the subscriber proxy, cost 5 is not charged, so coins stay at 10.
        val spanish = newViewModel(subscribed = true).translated("The house is big", "en", "es", cost = 5).data!!
        assertEquals("La casa es grande" to 10, spanish.text to prefs.appCoins)
    }

    @Test
    fun textInTheOtherLanguageIsRefusedAndCostsNothing() {
        // Lowercase Spanish text declared as English is refused with WrongLanguageException, and
        // no coin is taken.
        val result = newViewModel().translated("la casa es grande", "en", "es")
        assertTrue(result.exception is WrongLanguageException)
        assertEquals(10, prefs.appCoins)
    }

    @Test
    fun lingvanexTranslatesWhatAzureRefuses() {
        // Azure takes at most 50 000 characters a request
        val result = newViewModel().translated("house".repeat(10_001), "en", "es").data!!
        // "house" repeated 10 001 times is 50 005 characters, over that limit. The answer comes
        // marked es_SP, and one coin is charged.
        assertEquals("es_SP" to 9, result.to to prefs.appCoins)
    }

    @Test
    fun failuresOfBothServersBecomeMessagesAndCostNothing() {
        // detectLanguages always reports English, so "hello" passes the language check and the
        // failure comes from both translate and translateFallback.
        fun failingWith(code: Int) = object : TranslationService {
            override suspend fun detectLanguages(text: String, possibleLanguageConfidenceThreshold: Float) =
                Result.success(listOf(Language.English))
            override suspend fun translate(from: Language, to: Language, query: String) =
                Result.failure<TranslationResult>(TranslationException(code))
            override suspend fun translateFallback(from: Language, to: Language, text: String, platform: String) =
                Result.failure<TranslationResult>(TranslationException(code, message = "server said $code"))
        }
        val connection = app.getString(R.string.translation_connection_error_message)
        val unknown = app.getString(R.string.translation_unknown_error_message)
        // Each code gets a fresh view model. 523 and 600 map to the connection message, 602 maps
        // to the unknown message, and 429 keeps the fallback's own message.
        val messages = listOf(523, 600, 602, 429).map {
            newViewModel(failingWith(it)).translated("hello", "en", "es").exception?.message
        }
        assertEquals(listOf(connection, connection, unknown, "server said 429"), messages)
        // None of the four failures charges a coin.
        assertEquals(10, prefs.appCoins)
    }

    @Test
    fun aTranslationIsStarredAndUnstarred() {
        val vm = newViewModel()
        // The first toggle stars "dog": getInputText carries the added message, getFavorite turns
        // true, and the favourites hold "dog".
        vm.toggleFavorites("dog", "perro", 0, 1)
        assertEquals(app.getString(R.string.added_to_favorite), vm.getInputText().await { true })
        assertEquals(true, vm.getFavorite().value)
        assertEquals(listOf("dog"), runBlocking { vm.saveUseCase.getAllFavorites() }.map { it.word })

        vm.toggleFavorites("dog", "perro", 0, 1)
        val removed = app.getString(R.string.removed_to_favorite)
        // getInputText still holds the added message until the second toggle answers, so the wait
        // is for the removed message itself.
        assertEquals(removed, vm.getInputText().await { it == removed })
        assertEquals(false, vm.getFavorite().value)
        assertEquals(emptyList<String>(), runBlocking { vm.saveUseCase.getAllFavorites() }.map { it.word })
    }
}
