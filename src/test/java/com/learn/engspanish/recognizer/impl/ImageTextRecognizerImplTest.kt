/*
 * Checks ImageTextRecognizerImpl end to end through ComputerVisionApi and the service
 * ImageAnalysisModule provides. A picture that textPicture renders must come back as its words
 * with the "en" hint as its language, and a .png file holding plain text must fail.
 * TranslationServerStandIn is started once before the class's tests, and each test blocks on the
 * suspending recognize call with runBlocking.
 */
package com.learn.engspanish.recognizer.impl

import com.learn.engspanish.textPicture
import com.learn.engspanish.TranslationServerStandIn
import com.learn.engspanish.recognizer.api.TextRecognizerException
import com.learn.engspanish.recognizer.impl.computervision.ComputerVisionApi
import com.learn.engspanish.recognizer.impl.computervision.ImageAnalysisModule
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

class ImageTextRecognizerImplTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TranslationServerStandIn.start()
    }

    private val recognizer =
        ImageTextRecognizerImpl(ComputerVisionApi(ImageAnalysisModule.provideImageAnalysisService()))

    @Test
    fun readsTheTextOfAPicture() = runBlocking {
        val file = textPicture("Good morning")

        val recognized = recognizer.recognize(file, "en").getOrThrow()
        assertEquals("Good morning" to "en", recognized.text.trim() to recognized.language)
    }

    @Test
    fun aFileThatIsNoImageFails() = runBlocking {
        val file = File.createTempFile("photo", ".png").apply { deleteOnExit(); writeText("no image") }
        // Here the language hint is null, and the failure is read from the returned Result instead
        // of being thrown.
        assertTrue(recognizer.recognize(file, null).exceptionOrNull() is TextRecognizerException)
    }
}
