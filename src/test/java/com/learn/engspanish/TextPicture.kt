package com.learn.engspanish

import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** A PNG of [text] in black on white: the photo that the OCR stand-in server reads. */
fun textPicture(text: String): File {
    // Set before the first AWT use, so drawing works without a display.
    System.setProperty("java.awt.headless", "true")
    val image = BufferedImage(600, 120, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply {
        color = Color.WHITE
        fillRect(0, 0, 600, 120)
        color = Color.BLACK
        font = Font(Font.SANS_SERIF, Font.PLAIN, 48)
        // A baseline at y=80 with a 48-point font keeps the text inside the 120-pixel height.
        drawString(text, 30, 80)
        dispose()
    }
    return File.createTempFile("picture", ".png").apply { deleteOnExit(); ImageIO.write(image, "png", this) }
}
