/*
 * Runs the app from its launcher intent, lets the main looper go idle so that queued startup work
 * has added its views, then walks the decor view for visible texts before laying it out and
 * drawing it into a bitmap. The NATIVE graphics mode is what lets the draw produce real pixels for
 * the PNG.
 */
package com.learn.engspanish

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the program: the manifest's launcher activity, in Robolectric (its host), with the stand-in servers
 * started first (TestRunSetup). Prints what the first screen shows and saves target/first-screen.png.
 * Run it with the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The !! ends the run at once if the manifest declares no launcher activity for this
        // package.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<android.app.Activity>(launcher).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            // onActivity runs on the main thread, where the views may be read, laid out and drawn.
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                println("Started ${activity.javaClass.name}; the first screen shows:")
                texts(root).forEach { println("  $it") }
                // The decor view gets an exact 1080x1920 size before drawing, so it fills the
                // bitmap of the same size.
                root.measure(
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
                )
                root.layout(0, 0, 1080, 1920)
                val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                // A relative path: the file goes into the target folder under the working
                // directory, and writing fails if that folder does not exist.
                val file = File("target/first-screen.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: ${file.absolutePath}")
            }
        }
    }

    /**
     * Depth-first walk: a view that is INVISIBLE or GONE drops out with all its children, a
     * TextView adds its text only when it is not blank, and any other leaf adds nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
