/*
 * Tests CameraViewModel built from the same ImageTextRecognizerImpl chain that the recognizer's
 * own test uses, and a SubscriptionRepository whose manager is a proxy reporting no subscription,
 * with TranslationServerStandIn started once for the class. recognize observes the result
 * LiveData, starts translateUri and polls the looper until a RecognitionResult appears, returning
 * null when its rounds run out. The first test then translates the recognized text with
 * TranslationImpl. The second test checks that chooseAspectRatio maps screen sizes to the nearer
 * of the two CameraX ratios.
 */
package com.learn.engspanish.ui.camera

import com.learn.engspanish.textPicture
import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.camera.core.AspectRatio
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.components.ComponentRegistrar
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import com.google.mlkit.vision.text.internal.TextRegistrar
import com.learn.engspanish.TranslationServerStandIn
import com.learn.engspanish.recognizer.impl.ImageTextRecognizerImpl
import com.learn.engspanish.recognizer.impl.computervision.ComputerVisionApi
import com.learn.engspanish.recognizer.impl.computervision.ImageAnalysisModule
import com.learn.engspanish.translator.api.Language
import com.learn.engspanish.translator.impl.TranslationImpl
import com.learn.engspanish.translator.impl.azureApi.AzureTranslatorApi
import com.learn.engspanish.translator.impl.di.ApiModule
import com.learn.engspanish.translator.impl.lingvanexApi.LingvanexTranslatorApi
import com.learn.subscription.SubscriptionRepository
import com.learn.subscription.adapty.AdaptyProducts
import com.learn.subscription.store.SubscriptionDataStore
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import manager.SubscriptionManager
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TranslationServerStandIn.start()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A user without a subscription, as the store answers before any purchase. */
    private val notSubscribed = Proxy.newProxyInstance(
        SubscriptionManager::class.java.classLoader, arrayOf(SubscriptionManager::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "hasActiveSubscription", "isSubscribed" -> false
            "getSubscriptionStatusFlow", "isSubscribedFlow" -> MutableStateFlow(false)
            else -> null
        }
    } as SubscriptionManager

    /** The view model as DaggerAppComponent builds it (ML Kit started as its init provider would). */
    private fun newViewModel(): CameraViewModel {
        // The registrars are passed explicitly, so ML Kit has the common, vision and
        // text-recognition components without the manifest discovery a device would use.
        MlKitContext.initializeIfNeeded(
            app, listOf<ComponentRegistrar>(CommonComponentRegistrar(), VisionCommonRegistrar(), TextRegistrar())
        )
        return CameraViewModel(
            app,
            ImageTextRecognizerImpl(ComputerVisionApi(ImageAnalysisModule.provideImageAnalysisService())),
            SubscriptionRepository(notSubscribed, SubscriptionDataStore(app), AdaptyProducts())
        )
    }

    private fun picture(text: String): Uri = Uri.fromFile(textPicture(text))

    private fun recognize(vm: CameraViewModel, uri: Uri): RecognitionResult? {
        // result gets an active observer before the work starts, so a LiveData that only produces
        // values while observed still delivers one.
        vm.result.observeForever { }
        vm.translateUri(uri)
        // 300 rounds of 50 ms simulated looper time plus 20 ms of real sleep give up after about 6
        // real and 15 simulated seconds.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            vm.result.value?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun aPhotoComesBackAsItsTextAndThatTextTranslates() = runBlocking {
        val result = recognize(newViewModel(), picture("Good morning"))!!
        // The pair checks the trimmed text and a null error in one comparison.
        assertEquals("Good morning" to null, result.text?.trim() to result.error)

        val translator = TranslationImpl(
            LingvanexTranslatorApi(ApiModule.provideLingvanexTranslationService()),
            AzureTranslatorApi(ApiModule.provideAzureTranslationService()),
            ApiModule.provideAuxiliaryService()
        )
        val spanish = translator.translate(Language.English, Language.Spanish, result.text!!.trim()).getOrThrow()
        // The comparison is exact, including the capital B.
        assertEquals("Buenos días", spanish.text)
    }

    @Test
    fun thePreviewTakesTheNearestAspectRatio() {
        val vm = newViewModel()
        // 1080×2340 has a ratio of about 2.17, which is nearer 16:9 (1.78) than 4:3 (1.33).
        // 1200×1600 is exactly 4:3.
        assertEquals(AspectRatio.RATIO_16_9, vm.chooseAspectRatio(1080, 2340))
        assertEquals(AspectRatio.RATIO_4_3, vm.chooseAspectRatio(1200, 1600))
    }
}
