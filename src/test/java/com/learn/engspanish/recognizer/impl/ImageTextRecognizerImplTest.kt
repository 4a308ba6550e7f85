package com.learn.engspanish.recognizer.impl

import com.learn.engspanish.TranslationServerStandIn
import com.learn.engspanish.recognizer.api.TextRecognizerException
import com.learn.engspanish.recognizer.impl.computervision.ComputerVisionApi
import com.learn.engspanish.recognizer.impl.computervision.ImageAnalysisModule
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

class ImageTextRecognizerImplTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("java.awt.headless", "true")
            TranslationServerStandIn.start()
        }
    }

    private val recognizer =
        ImageTextRecognizerImpl(ComputerVisionApi(ImageAnalysisModule.provideImageAnalysisService()))

    @Test
    fun readsTheTextOfAPicture() = runBlocking {
        val image = BufferedImage(600, 120, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE
            fillRect(0, 0, 600, 120)
            color = Color.BLACK
            font = Font(Font.SANS_SERIF, Font.PLAIN, 48)
            drawString("Good morning", 30, 80)
            dispose()
        }
        val file = File.createTempFile("photo", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)

        val recognized = recognizer.recognize(file, "en").getOrThrow()
        assertEquals("Good morning" to "en", recognized.text.trim() to recognized.language)
    }

    @Test
    fun aFileThatIsNoImageFails() = runBlocking {
        val file = File.createTempFile("photo", ".png").apply { deleteOnExit(); writeText("no image") }
        assertTrue(recognizer.recognize(file, null).exceptionOrNull() is TextRecognizerException)
    }
}
