/*
 * Exercises TranslationImpl, assembled from LingvanexTranslatorApi, AzureTranslatorApi and the
 * auxiliary service that ApiModule provides, against TranslationServerStandIn, which is started
 * once per class. It checks translation in both directions, the translateFallback path, language
 * detection, and the numeric code that TranslationException carries on failure. Each test wraps
 * its suspending calls in runBlocking and unwraps the Result values with getOrThrow or
 * exceptionOrNull.
 */
package com.learn.engspanish.translator.impl

import com.learn.engspanish.TranslationServerStandIn
import com.learn.engspanish.translator.api.Language
import com.learn.engspanish.translator.api.TranslationException
import com.learn.engspanish.translator.impl.azureApi.AzureTranslatorApi
import com.learn.engspanish.translator.impl.di.ApiModule
import com.learn.engspanish.translator.impl.lingvanexApi.LingvanexTranslatorApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

class TranslationImplTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TranslationServerStandIn.start()
    }

    private val translator = TranslationImpl(
        LingvanexTranslatorApi(ApiModule.provideLingvanexTranslationService()),
        AzureTranslatorApi(ApiModule.provideAzureTranslationService()),
        ApiModule.provideAuxiliaryService()
    )

    @Test
    fun translatesBothWays() = runBlocking {
        val spanish = translator.translate(Language.English, Language.Spanish, "hello my friend").getOrThrow()
        // The translated text is passed as the assertion message, so a failure shows what came
        // back.
        assertTrue(spanish.text, spanish.text.contains("amigo"))
        assertEquals("es", spanish.to)

        val english = translator.translate(Language.Spanish, Language.English, "la casa es grande").getOrThrow()
        assertTrue(english.text, english.text.lowercase().contains("house is big"))

        // translateFallback reports its target as the locale tag "en_US", where translate reported
        // the bare code "es" above.
        val fallback = translator.translateFallback(Language.Spanish, Language.English, "el gato").getOrThrow()
        assertEquals("The cat" to "en_US", fallback.text to fallback.to)
    }

    @Test
    fun detectsTheLanguage() = runBlocking {
        assertEquals(listOf(Language.English), translator.detectLanguages("the cat is on the table").getOrThrow())
        assertEquals(listOf(Language.Spanish), translator.detectLanguages("el gato está en la mesa").getOrThrow())
    }

    @Test
    fun failsWithTheCodes() = runBlocking {
        // Text made only of digits is expected to fail with code 604. The cast turns any other
        // outcome into an exception instead of an assertion message.
        val onlyDigits = translator.translate(Language.English, Language.Spanish, "12345").exceptionOrNull()
        assertEquals(604, (onlyDigits as TranslationException).code)

        // Azure answers 400 above 50 000 characters
        val tooLong = translator.translate(Language.English, Language.Spanish, "house ".repeat(9000))
        // 9000 repetitions of the six-character "house " give 54 000 characters, which is past
        // that limit, so the failure is expected to carry 400.
        assertEquals(400, (tooLong.exceptionOrNull() as TranslationException).code)
    }
}
