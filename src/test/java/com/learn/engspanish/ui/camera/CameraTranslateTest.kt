/*
 * Runs the translator's camera flow across two activities under Robolectric with native graphics,
 * with ML Kit initialised by hand and PreferencesManager dropped before each test. openCamera
 * clicks the translator's camera action, takes the intent started for a result and builds
 * CameraActivity from it. The test then hands the camera's result back to the translator with
 * receiveResult, because Robolectric delivers results between activities only when the test passes
 * them on. Coins are set before each flow: a read-and-translate costs 5 of 10 coins, and a balance
 * of 3 turns the camera's coin button congo_pink.
 */
package com.learn.engspanish.ui.camera

import com.learn.engspanish.textPicture
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import app.common.PreferencesManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.learn.engspanish.R
import com.learn.engspanish.TranslationServerStandIn
import com.learn.engspanish.ui.coins.idleApp
import com.learn.engspanish.ui.coins.onTranslator
import com.learn.engspanish.ui.coins.until
import com.learn.engspanish.ui.freshPreferences
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The translator's camera button: CameraActivity, a photo from the gallery, cropped, read and translated. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraTranslateTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TranslationServerStandIn.start()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This is a getter and not a stored value because freshPreferences in setUp drops the
     * singleton, so each read goes through getInstance to reach the current instance.
     */
    private val prefs get() = PreferencesManager.getInstance(app)

    // A device starts ML Kit (from the manifest's registrars) through its init provider; Robolectric starts none
    @Before
    fun setUp() {
        MlKitContext.initializeIfNeeded(app)
        freshPreferences()
    }

    private fun picture(text: String): Uri = Uri.fromFile(textPicture(text))

    /** Opens the camera from the translator: the request the translator made and the camera screen it starts. */
    private fun openCamera(main: Activity): Pair<Intent, CameraActivity> {
        main.findViewById<View>(R.id.actionFrameSecondary).performClick()
        idleApp()
        val request = shadowOf(main).nextStartedActivityForResult.intent
        // setup() takes the activity through create, start and resume, so its views exist before
        // the clicks.
        val camera = Robolectric.buildActivity(CameraActivity::class.java, request).setup().get()
        idleApp()
        return request to camera
    }

    @Test
    fun aPhotoFromTheGalleryComesBackToTheTranslatorAsItsTextAndTranslation() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        onTranslator { main ->
            prefs.appCoins = 10
            val (request, camera) = openCamera(main)

            camera.findViewById<View>(R.id.imageViewGallery).performClick()
            idleApp()
            val chooser = shadowOf(camera).nextStartedActivityForResult.intent
            // The reply to the gallery request is delivered by hand, with the file Uri of a
            // picture that textPicture renders with the words.
            shadowOf(camera).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picture("Good morning")))
            idleApp()
            camera.findViewById<View>(R.id.buttonCrop).performClick()
            // Cropping ends with the camera finishing itself, and until polls for that instead of
            // idling a fixed time.
            until { camera.isFinishing }

            // The camera's result code and intent are passed to the translator under the request
            // it originally made.
            shadowOf(main).receiveResult(request, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
            val result = main.findViewById<TextView>(R.id.resultLabel)
            until { result.isShown && result.text.isNotEmpty() }
            assertEquals("Good morning", main.findViewById<TextView>(R.id.sourceEditText).text.toString().trim())
            assertEquals("buenos días", result.text.toString().lowercase())
            // 10 coins before and 5 after: the flow costs 5 coins.
            assertEquals(5, prefs.appCoins)
        }
    }

    @Test
    fun withoutTheCameraPermissionTheCameraAsksForItFirstAndFewCoinsShowRed() {
        onTranslator { main ->
            prefs.appCoins = 3
            val camera = openCamera(main).second
            val navController = camera.findNavController(R.id.nav_host_fragment)
            // With CAMERA not granted, the camera's navigation starts on the permission dialog.
            assertEquals(R.id.requestCameraPermissionDialog, navController.currentDestination?.id)

            // The permission is granted before the confirm click, so the dialog leads on to
            // cameraFragment2.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            val dialog = camera.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()
            dialog.requireView().findViewById<View>(R.id.confirmButton).performClick()
            idleApp()
            assertEquals(R.id.cameraFragment2, navController.currentDestination?.id)
            // With 3 coins, the coin button's text shows in congo_pink.
            assertEquals(camera.getColor(R.color.congo_pink), camera.findViewById<TextView>(R.id.buttonCoins).currentTextColor)
        }
    }
}
