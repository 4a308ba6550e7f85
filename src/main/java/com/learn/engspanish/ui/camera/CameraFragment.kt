/*
 * Runs a camera screen that shows a live back-camera preview, captures a photo into app storage,
 * lets the user crop and rotate it, and passes the crop to the view model for recognition and
 * translation. onViewCreated wires listeners and observers. Once the preview view is attached, it
 * asks for the camera provider and binds the preview, capture and analysis use cases. The capture
 * button switches to crop mode and takes a photo, and the crop button saves the crop, whose
 * completion callback hands the file URI to viewModel.translateUri. The view model's result
 * LiveData then either resets the UI with a download card or returns source and translated text to
 * the host activity and finishes it. The flags cropMode, cropping and resultSent carry state
 * between these callbacks, and a gallery path opens a system chooser after a permission check that
 * depends on the API level.
 */
package com.learn.engspanish.ui.camera

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.util.DisplayMetrics
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.common.DebouncedClickListener
import app.styles.ViewIds
import app.tracking.Tracker
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.google.mlkit.vision.text.Text
import com.learn.engspanish.R
import com.learn.engspanish.domain.persistance.LanguageSharedPref
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Hilt injects languagePref and analyticsApi. The fragment is its own crop-completion listener,
 * registered only between onStart and onStop.
 */
@AndroidEntryPoint
class CameraFragment : Hilt_CameraFragment(), CropImageView.OnCropImageCompleteListener {


    /**
     * Created in onViewCreated as a cached thread pool and shared with textAnalyzer,
     * viewModel.executor and the image capture callbacks. Being lateinit, any use before
     * onViewCreated throws.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Wraps cameraExecutor and is assigned in onViewCreated.
     */
    private var textAnalyzer: GuardedExecutor? = null

    /**
     * Set when the use cases are bound. While it is null, the flash button's torch calls do
     * nothing.
     */
    private var camera: Camera? = null

    /**
     * Built in bindCameraUseCases. unbindUseCases only clears its analyzer, so the use case itself
     * stays bound.
     */
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * Null until binding completes, so takePhoto does nothing if capture is pressed before the
     * provider is ready.
     */
    private var imageCapture: ImageCapture? = null


    /**
     * Makes finishWithResult deliver its result at most once, even if the result LiveData emits
     * again.
     */
    private var resultSent = false
    /**
     * Set to true once the user crops, rotates or backs out of crop mode. animateCropButton checks
     * it after its delay and skips the shake when it is true.
     */
    private var cropping = false
    /**
     * Lets the "permission_acquired" listener open the gallery only once per fragment instance.
     */
    internal var permissionAcquired = false

    @Inject
    lateinit var languagePref: LanguageSharedPref

    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * Both threads start when the fragment is constructed and are quit in onDestroy.
     */
    private val cameraThread = HandlerThread("CameraThread").apply { start() }
    private val imageReaderThread = HandlerThread("imageReaderThread").apply { start() }

    internal val viewModel: CameraViewModel by viewModels()

    /**
     * True while the cropper is shown instead of the live preview. setCropMode writes it, and the
     * toolbar navigation and onResume read it.
     */
    internal var cropMode = false

    /** Id of the display showing the preview */
    private var displayId: Int = -1

    /**
     * Mirrors the torch state. The flash button flips it and sends the new value to the camera
     * control.
     */
    private var flashEnabled = false
    /**
     * Publishes the result two ways: as the fragment result "recognized_text_update" on the
     * activity's fragment manager, and as a RESULT_OK intent on the activity, which is then
     * finished. The translated text falls back to an empty string when the view model holds no
     * result text.
     */
    private fun finishWithResult() {
        if (resultSent) return
        resultSent = true
        val src = viewModel.recognizedText.value
        val out = viewModel.result.value?.text ?: ""
        activity?.supportFragmentManager?.setFragmentResult(
            "recognized_text_update",
            bundleOf(
                "source_text" to viewModel.recognizedText.value,
                "translated_text" to out
            )
        )
        val resultIntent = Intent()
        resultIntent.putExtra("source_text", src)
        resultIntent.putExtra("translated_text", out)
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    /**
     * Stops frame analysis without unbinding preview or capture, so the camera stays open.
     */
    internal fun unbindUseCases() {
        imageAnalysis?.clearAnalyzer()
    }


    /**
     * Default cropper options. Only their output settings are read, by createCropOutputUri and
     * startCropWithOptions.
     */
    private val cropOptions = CropImageOptions()

    /**
     * Clears the drawn text boxes and stops analysis before opening the chooser, so stale
     * recognition does not stay on screen.
     */
    private fun resetAndOpenGallery() {
        requireView().findViewById<GraphicOverlay>(ViewIds.graphicOverlay).clear()
        unbindUseCases()
        hideCaptureButtons()
        openGalleryChooser()
    }

    /**
     * The chooser's result comes back through onActivityResult with request code 4644.
     */
    private fun openGalleryChooser() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select Photo"), 4644)
    }

    /**
     * Picks the storage permission by API level: READ_MEDIA_IMAGES on 33 and above,
     * READ_EXTERNAL_STORAGE on 29 to 32, and WRITE_EXTERNAL_STORAGE below 29. Without it,
     * navigates to a permission dialog, whose "permission_acquired" result later opens the
     * gallery.
     */
    private fun requestGalleryAccess() {

        try {
            val permissions = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                else -> arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (EasyPermissions.hasPermissions(requireContext(), *permissions)) {
                resetAndOpenGallery()
            } else {
                findNavController().navigate(R.id.requestGalleryPermissionDialog)
            }
        } catch (e: Exception) {
            // On failure, the gallery layout is re-enabled so the user can try again.
            e.printStackTrace()
            view?.findViewById<ConstraintLayout>(ViewIds.layoutGallery)?.setEnabled(true)
        }
    }


    /**
     * Returns the screen to live-preview mode after an error or an empty result. The context check
     * makes it a no-op once the fragment is detached.
     */
    internal fun resetUiLayout() {
        if (context == null) {
            return
        }
        requireView().findViewById<AppBarLayout>(ViewIds.appbar).setVisibility(View.GONE)
        requireView().findViewById<GraphicOverlay>(ViewIds.graphicOverlay).clear()
        // Clears the overlay again one second later, removing any text graphics the textLines
        // observer drew in the meantime.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            requireView().findViewById<GraphicOverlay>(ViewIds.graphicOverlay).clear()
        }
        unbindUseCases()
        hideCropViews()
        showPreviewUi()
        showPointerHints()
    }


    /**
     * Without the CAMERA permission, opens a dialog whose "camera_permission_acquired" result
     * calls this method again. Otherwise, binding runs on the main thread once the provider future
     * completes.
     */
    private fun setupCameraProvider() {
        if (!EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
            findNavController().navigate(R.id.requestCameraPermissionDialog)
            return
        }
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())

        providerFuture.addListener(
            {
                val provider = try {
                    providerFuture.get()
                } catch (e: ExecutionException) {
                    Timber.d(e)
                    null
                }
                provider?.let { bindCameraUseCases(it) }
            },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    internal fun showActionButtons() {
        view?.findViewById<MaterialButton>(ViewIds.buttonRotate)?.setVisibility(View.VISIBLE)
        view?.findViewById<MaterialButton>(ViewIds.buttonCrop)?.setVisibility(View.VISIBLE)
    }

    internal fun showCropViews() {
        view?.findViewById<GraphicOverlay>(ViewIds.graphicOverlay)?.setVisibility(View.VISIBLE)
        view?.findViewById<CropImageView>(ViewIds.cropImageView)?.setVisibility(View.VISIBLE)
    }

    internal fun showPointerHints() {
        requireView().findViewById<AppCompatImageView>(ViewIds.imageViewPointerTopLeft).setVisibility(View.VISIBLE)
        requireView().findViewById<AppCompatImageView>(ViewIds.imageViewPointerTopRight).setVisibility(View.VISIBLE)
        requireView().findViewById<AppCompatImageView>(ViewIds.imageViewPointerBottomLeft).setVisibility(View.VISIBLE)
        requireView().findViewById<AppCompatImageView>(ViewIds.imageViewPointerBottomRight).setVisibility(View.VISIBLE)
        requireView().findViewById<MaterialTextView>(ViewIds.textViewHint).setVisibility(View.VISIBLE)
    }

    internal fun showPreviewUi() {
        requireView().findViewById<PreviewView>(ViewIds.previewView).setVisibility(View.VISIBLE)
        requireView().findViewById<AppCompatImageView>(ViewIds.imageViewGallery)?.setVisibility(View.VISIBLE)
        requireView().findViewById<MaterialButton>(ViewIds.buttonCapture)?.setVisibility(View.VISIBLE)
        requireView().findViewById<MaterialButton>(ViewIds.buttonFlash)?.setVisibility(View.VISIBLE)
        // The premium prompt is shown only to users who are not premium.
        requireView().findViewById<MaterialTextView>(ViewIds.textViewPremium)
            ?.setVisibility(if (viewModel.isPremium) View.GONE else View.VISIBLE)
        requireView().findViewById<MaterialButton>(ViewIds.buttonCapture)?.setEnabled(true)
    }

    private fun showDownloadCard() {
        requireView().findViewById<MaterialCardView>(ViewIds.cardDownload)?.setVisibility(View.VISIBLE)
    }

    /**
     * Swaps source and target between English and Spanish, updating the labels, the view model
     * LiveData and the preferences together so they stay in step. Any stored first language other
     * than "en" counts as Spanish, so the swap then yields English to Spanish.
     */
    private fun toggleLanguage() {

        if (languagePref.getFirstLanguage() == "en") {
            requireView().findViewById<MaterialTextView>(ViewIds.textViewSourceLanguage).setText(R.string.spanish)
            requireView().findViewById<MaterialTextView>(ViewIds.textViewTargetLanguage).setText(R.string.english)
            viewModel.sourceLanguage.setValue(LanguageOption("es"))
            viewModel.targetLanguage.setValue(LanguageOption("en"))
            languagePref.setFirstLanguage("es")
            languagePref.setSecondLanguage("en")
        } else {
            requireView().findViewById<MaterialTextView>(ViewIds.textViewSourceLanguage).setText(R.string.english)
            requireView().findViewById<MaterialTextView>(ViewIds.textViewTargetLanguage).setText(R.string.spanish)
            viewModel.sourceLanguage.setValue(LanguageOption("en"))
            viewModel.targetLanguage.setValue(LanguageOption("es"))
            languagePref.setFirstLanguage("en")
            languagePref.setSecondLanguage("es")
        }
    }

    /**
     * Saves a JPEG under filesDir with a name from createFile. The callbacks run on
     * cameraExecutor, so their UI work goes through runOnActivity and lifecycleScope rather than
     * running directly.
     */
    private fun takePhoto() {

        // Create output options object which contains the file
        // Set up image capture listener, which is triggered after photo has
        // been taken
        val photoFile = createFile(requireContext(), "jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture?.takePicture(outputOptions,
            cameraExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    runOnActivity(CameraFragmentTakePhotoEasyOnErrorClosure1x1(this@CameraFragment))
                }

                override fun onImageSaved(f: ImageCapture.OutputFileResults) {
                    runOnActivity(CameraFragmentTakePhotoEasyOnImageSavedClosure1x1(this@CameraFragment))
                    // The URI is built from the local file rather than read from the output
                    // results.
                    val savedUri = Uri.fromFile(photoFile)
                    Timber.d("Photo capture succeeded: $savedUri")

                    lifecycleScope.launch(
                        block = CameraFragmentTakePhotoEasyOnImageSavedClosure1x2(this@CameraFragment, savedUri)
                    )
                }

            })
    }

    /**
     * Crop mode hides the preview controls and shows the app bar with its back navigation, and
     * leaving it restores the preview UI and hides the bar. The preview is first made visible, but
     * in crop mode hidePreview then sets it back to INVISIBLE.
     */
    private fun setCropMode(cropMode: Boolean) {
        requireView().findViewById<PreviewView>(ViewIds.previewView).setVisibility(View.VISIBLE)
        this.cropMode = cropMode
        if (cropMode) {
            hidePreview()
            requireView().findViewById<AppBarLayout>(ViewIds.appbar).setVisibility(View.VISIBLE)
        } else {
            showPreviewUi()
            requireView().findViewById<AppBarLayout>(ViewIds.appbar).setVisibility(View.GONE)
        }
    }

    /**
     * After five seconds, if the user has not cropped, rotated or gone back, loads the shake
     * animation and hands it to CameraFragmentAnimateCropButtonClosure1x1.
     */
    internal fun animateCropButton() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(5000)
            if (!cropping) {
                val clockwiseRotation: Animation = AnimationUtils.loadAnimation(requireContext(),
                    R.anim.crop_btn_less_shake)
                lifecycleScope.launch(
                    block = CameraFragmentAnimateCropButtonClosure1x1(this@CameraFragment, clockwiseRotation)
                )
            }
        }
    }

    /**
     * Binds the preview, capture and analysis use cases to the back camera and draws
     * the recognized text on the overlay.
     */
    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider) {
        // Skips binding when the view is gone, since the provider callback can arrive after the
        // view is torn down.
        if (view?.findViewById<PreviewView>(ViewIds.previewView) != null) {
            // Real metrics include the system bar areas, so the sizes below cover the full screen,
            // for example 1080 x 2400.
            val metrics = DisplayMetrics()
            requireView().findViewById<PreviewView>(ViewIds.previewView).display.getRealMetrics(metrics)

            Timber.d("Screen metrics: ${metrics.widthPixels} x ${metrics.heightPixels}")

            // The view model picks the ratio from the full screen width and height.
            val aspectRatio = viewModel.chooseAspectRatio(
                metrics.widthPixels,
                metrics.heightPixels
            )

            Timber.d("Preview aspect ratio: $aspectRatio")

            val rotation = requireView().findViewById<PreviewView>(ViewIds.previewView).display.rotation

            // Preview

            val preview = Preview.Builder().setTargetAspectRatio(aspectRatio)
                .setTargetRotation(rotation).build()
            // Analysis targets the screen size and keeps only the latest frame, so slow
            // recognition drops frames instead of queuing them.
            imageAnalysis = ImageAnalysis.Builder().setTargetResolution(Size(metrics.widthPixels, metrics.heightPixels))
                .setTargetRotation(rotation).setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
            // On each emission, clears the overlay and then adds one TextGraphic per element of
            // every line of every block. For example, 2 blocks with 3 lines of 4 elements each
            // yield 24 graphics.
            viewModel.textLines.observe(viewLifecycleOwner) { list ->
                requireView().findViewById<GraphicOverlay>(ViewIds.graphicOverlay).clear()
                for (i in list.indices) {
                    val lines: List<Text.Line> = list[i].lines
                    for (j in lines.indices) {
                        val words: List<Text.Element> = lines[j].elements
                        for (index in words.indices) {
                            val textGraphic = TextGraphic(
                                requireView().findViewById<GraphicOverlay>(ViewIds.graphicOverlay),
                                words[index])
                            requireView().findViewById<GraphicOverlay>(ViewIds.graphicOverlay).addGraphic(textGraphic)
                        }
                    }
                }
            }

            // Only the back-facing lens is accepted.
            val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

            try {
                // Unbinding first lets this method run again, for example after the camera
                // permission result, without binding duplicates.
                cameraProvider.unbindAll()
                // A variable number of use-cases can be passed here -
                // camera provides access to CameraControl & CameraInfo
                imageCapture = ImageCapture.Builder()
                    .setTargetRotation(requireView().display.rotation).build()
                // Bound to the fragment's own lifecycle rather than the view's, so the camera
                // opens and closes with the fragment.
                camera = cameraProvider.bindToLifecycle(this,
                    cameraSelector,
                    imageCapture,
                    preview,
                    imageAnalysis)

                // The surface provider is attached after the use cases are bound.
                preview.setSurfaceProvider(
                    requireView().findViewById<PreviewView>(ViewIds.previewView).surfaceProvider)

            } catch (exc: Exception) {
                // Binding errors are only logged, which leaves camera and the torch control
                // unavailable.
                Timber.e(exc, "Use case binding failed. This must be running on main thread.")
            }
        }

    }

    /**
     * Called from the capture button. Resets the cropping flag, clears the cropper, disables the
     * tapped button so repeat presses are ignored, switches to crop mode, captures a photo and
     * arms the crop-button hint.
     */
    private fun startCropping(view: View?) {
        cropping = false
        val cropImageView = requireView().findViewById<CropImageView>(ViewIds.cropImageView)
        cropImageView.clearImage()
        cropImageView.setShowCropOverlay(true)
        cropImageView.setVisibility(View.VISIBLE)
        view?.setEnabled(false)
        setCropMode(true)
        takePhoto()
        animateCropButton()
    }

    /**
     * Uses the configured output URI if one is set. Otherwise it creates a temp file in cacheDir
     * whose extension follows the compress format: JPEG gives ".jpg", PNG gives ".png" and any
     * other format gives ".webp". Returns null if the temp file cannot be created.
     */
    private fun createCropOutputUri(): Uri? {
        var outputUri = cropOptions.outputUri
        if (outputUri == null || outputUri == Uri.EMPTY) {
            try {
                val ext =
                        if (cropOptions.outputCompressFormat == Bitmap.CompressFormat.JPEG) ".jpg" else if (cropOptions.outputCompressFormat == Bitmap.CompressFormat.PNG) ".png" else ".webp"
                outputUri = Uri.fromFile(File.createTempFile("cropped", ext, requireContext().cacheDir))
            } catch (e: IOException) {
                Timber.e(e, "Failed to create temp file for output image")
                outputUri = null
            }
        }
        return outputUri
    }

    private fun hideCaptureButtons() {
        view?.findViewById<MaterialButton>(ViewIds.buttonRotate)?.setVisibility(View.GONE)
        // Also stops any running shake animation on the crop button.
        view?.findViewById<MaterialButton>(ViewIds.buttonCrop)?.clearAnimation()
        view?.findViewById<MaterialButton>(ViewIds.buttonCrop)?.setVisibility(View.GONE)
    }

    internal fun hideCropViews() {
        // INVISIBLE rather than GONE keeps the overlay's place in the layout.
        requireView().findViewById<GraphicOverlay>(ViewIds.graphicOverlay).setVisibility(View.INVISIBLE)
        requireView().findViewById<CropImageView>(ViewIds.cropImageView).setVisibility(View.GONE)
    }

    internal fun hidePointerHints() {
        requireView().findViewById<AppCompatImageView>(ViewIds.imageViewPointerTopLeft).setVisibility(View.GONE)
        requireView().findViewById<AppCompatImageView>(ViewIds.imageViewPointerTopRight).setVisibility(View.GONE)
        requireView().findViewById<AppCompatImageView>(ViewIds.imageViewPointerBottomLeft).setVisibility(View.GONE)
        requireView().findViewById<AppCompatImageView>(ViewIds.imageViewPointerBottomRight).setVisibility(View.GONE)
        requireView().findViewById<MaterialTextView>(ViewIds.textViewHint).setVisibility(View.GONE)
    }

    internal fun hidePreview() {
        // The preview is made INVISIBLE so it keeps its layout size. Besides being hidden, capture
        // is disabled.
        requireView().findViewById<PreviewView>(ViewIds.previewView).setVisibility(View.INVISIBLE)
        view?.findViewById<AppCompatImageView>(ViewIds.imageViewGallery)?.setVisibility(View.GONE)
        view?.findViewById<MaterialButton>(ViewIds.buttonCapture)?.setVisibility(View.GONE)
        view?.findViewById<MaterialButton>(ViewIds.buttonFlash)?.setVisibility(View.GONE)
        view?.findViewById<MaterialTextView>(ViewIds.textViewPremium)?.setVisibility(View.GONE)
        view?.findViewById<MaterialButton>(ViewIds.buttonCapture)?.setEnabled(false)
    }

    private fun hideDownloadCard() {
        view?.findViewById<MaterialCardView>(ViewIds.cardDownload)?.setVisibility(View.GONE)
    }

    /**
     * Most buttons use DebouncedClickListener to drop rapid repeat taps. The coins, close and
     * premium buttons use plain listeners.
     */
    private fun setupClickListeners() {
        requireView().findViewById<MaterialButton>(ViewIds.buttonCoins)
                .setOnClickListener({
                    findNavController().navigate(R.id.getCoinsDialog)
                },
                )

        requireView().findViewById<AppCompatImageView>(ViewIds.imageViewGallery).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                hideDownloadCard()
                requestGalleryAccess()
            }
        })

        requireView().findViewById<MaterialToolbar>(ViewIds.toolbar).setNavigationOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // In crop mode, back marks the crop as handled, which skips the hint shake, hides
                // the cropper views and returns to the preview. Otherwise it closes the activity.
                if (cropMode) {
                    cropping = true
                    hideCropViews()
                    hideCaptureButtons()
                    setCropMode(!cropMode)
                } else {
                    activity?.finish()
                }
            }
        })

        requireView().findViewById<MaterialButton>(ViewIds.buttonClose).setOnClickListener(
                {
                    activity?.finish()
                },
        )

        requireView().findViewById<MaterialButton>(ViewIds.buttonFlash).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                hideDownloadCard()
                // The torch follows the toggled flag. When camera is null, only the icon changes.
                if (!flashEnabled) {
                    flashEnabled = true
                    requireView().findViewById<MaterialButton>(ViewIds.buttonFlash).setIcon(ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_baseline_flash_on_24))

                    camera?.cameraControl?.enableTorch(flashEnabled)
                } else {
                    flashEnabled = false
                    requireView().findViewById<MaterialButton>(ViewIds.buttonFlash).setIcon(ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_baseline_flash_off_24))

                    camera?.cameraControl?.enableTorch(flashEnabled)
                }
            }
        })

        // Starts the async crop save and shows the loading card. The saved crop arrives in
        // onCropImageComplete.
        requireView().findViewById<MaterialButton>(ViewIds.buttonCrop).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                cropping = true
                startCropWithOptions()
                requireView().findViewById<MaterialCardView>(ViewIds.cardLoading).setVisibility(View.VISIBLE)
                viewLifecycleOwner.lifecycleScope.launch(
                    block = CameraFragmentInitCallbacksDoClickClosure6x1(this@CameraFragment)
                )
            }
        })

        requireView().findViewById<MaterialButton>(ViewIds.buttonRotate).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Counts as user interaction, so the pending shake is skipped.
                cropping = true
                rotateCropImage()
            }
        })

        requireView().findViewById<MaterialButton>(ViewIds.buttonCapture).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {

                hideDownloadCard()
                startCropping(v)
            }
        })

        requireView().findViewById<AppCompatImageView>(ViewIds.imageViewCloseCard).setOnClickListener {
            hideDownloadCard()
        }

        requireView().findViewById<MaterialButton>(ViewIds.buttonPremium).setOnClickListener(
                {
                    findNavController().navigate(R.id.subscriptionFragment)
                },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The threads belong to the fragment rather than its view, so they are stopped only when
        // the fragment is destroyed.
        cameraThread.quitSafely()
        imageReaderThread.quitSafely()
    }

    fun rotateCropImage() {
        val cropImageView = requireView().findViewById<CropImageView>(ViewIds.cropImageView)
        // Each tap turns the image a quarter turn counterclockwise.
        cropImageView.rotateImage(-90)
    }


    /**
     * When returning to the screen, re-applies the crop-mode UI and refreshes the coin button. A
     * balance below 5 turns its text, its top compound drawable and its stroke congo_pink, so 4
     * coins shows in that colour and 5 does not.
     */
    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("Camera", "CameraFragment")
        if (cropMode) {
            hidePointerHints()
            requireView().findViewById<AppBarLayout>(ViewIds.appbar).setVisibility(View.VISIBLE)
        }

        requireView().findViewById<MaterialButton>(ViewIds.buttonCoins).apply {

            text = String.format(getString(R.string.coins_placeholder), prefs.appCoins)
            if (prefs.appCoins < 5) {
                val red = ContextCompat.getColor(requireContext(), R.color.congo_pink)
                setTextColor(red)
                compoundDrawables[1].setTint(red)
                setStrokeColorResource(R.color.congo_pink)
            }
        }
    }

    /**
     * If the cropper still holds an image, the crop UI is restored instead of the preview. The
     * listener set here is removed in onStop, so crop results are handled only while the fragment
     * is started.
     */
    override fun onStart() {
        super.onStart()
        val cropImageView = requireView().findViewById<CropImageView>(ViewIds.cropImageView)
        if (cropImageView.getImageUri() != null) {
            showCropViews()
            showActionButtons()
            hidePreview()
        }
        cropImageView.setOnCropImageCompleteListener(this)
    }

    override fun onStop() {
        super.onStop()
        val cropImageView = requireView().findViewById<CropImageView>(ViewIds.cropImageView)
        cropImageView.setOnCropImageCompleteListener(null)
    }


    /**
     * Shows the cropped file in the cropper, hides the crop frame and sends the URI to
     * viewModel.translateUri, whose outcome arrives through viewModel.result. If the result or its
     * URI is null, translation is skipped.
     */
    override fun onCropImageComplete(view: CropImageView?, result: CropImageView.CropResult?) {
        Timber.d("onCropImageComplete: ")
        view?.setImageUriAsync(result?.uri)
        result?.uri?.let {
            view?.setShowCropOverlay(false)
            viewModel.translateUri(it)
        }

    }

    /**
     * Saves the current crop asynchronously to createCropOutputUri's location using the format,
     * quality and requested size from cropOptions. Completion is reported to onCropImageComplete.
     */
    fun startCropWithOptions() {
        hideCaptureButtons()
        val outputUri = createCropOutputUri()
        view?.findViewById<CropImageView>(ViewIds.cropImageView)?.let { cropImageView ->
            cropImageView.saveCroppedImageAsync(outputUri,
                cropOptions.outputCompressFormat,
                cropOptions.outputCompressQuality,
                cropOptions.outputRequestWidth,
                cropOptions.outputRequestHeight,
                cropOptions.outputRequestSizeOptions)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handling is deferred until the fragment is started, so a result that arrives while it is
        // stopped runs after onStart.
        lifecycleScope.launchWhenStarted(CameraFragmentOnActivityResultClosure(requestCode, resultCode, data, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()

        // Shows the first gallery image as a rounded thumbnail on the gallery button. On API 29
        // and above it uses ContentResolver.loadThumbnail at 640x480, and below that it loads from
        // the file path. Null or empty lists are ignored, and load errors are only logged.
        val galleryImages = viewModel.galleryImages
        galleryImages.observe(
            viewLifecycleOwner
        ) { it ->
            if (it.isNullOrEmpty()) {
                return@observe
            }
            val latestImage = it.firstOrNull()
            if (latestImage != null) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val uri = latestImage.uri
                        if (uri != null) {
                            val thumbnail = context?.contentResolver?.loadThumbnail(
                                uri, Size(640, 480), null
                            )
                            val imageView = requireView().findViewById<AppCompatImageView>(ViewIds.imageViewGallery)
                            val imageLoader = imageView.context.imageLoader
                            val request = ImageRequest.Builder(imageView.context).data(thumbnail).target(imageView).apply { transformations(RoundedCornersTransformation(resources.getDimension(R.dimen.dp6))) }.build()
                            imageLoader.enqueue(request)
                        }

                    } else {
                        latestImage.path?.let {
                            requireView().findViewById<AppCompatImageView>(ViewIds.imageViewGallery)
                                    .also { imageView ->
                                        val imageLoader = imageView.context.imageLoader
                                        val request = ImageRequest.Builder(imageView.context).data(File(it)).target(imageView).transformations(RoundedCornersTransformation(resources.getDimension(R.dimen.dp6))).build()
                                        imageLoader.enqueue(request)
                                    }
                        }
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
            Timber.d("gallery image: ${latestImage?.uri}")
        }
        // Triggers the load that the observer above renders.
        viewModel.fetchGalleryImages()
        // Created before any capture or analysis can run. The view model receives the same pool.
        cameraExecutor = Executors.newCachedThreadPool()
        textAnalyzer = GuardedExecutor(cameraExecutor)
        viewModel.executor = cameraExecutor

        // Wait until the preview is attached before reading its display
        view.findViewById<PreviewView>(ViewIds.previewView)?.post {
            this.view?.findViewById<PreviewView>(ViewIds.previewView)?.let { previewView ->
                displayId = previewView.display.displayId

                // Set up the camera and its use cases
                setupCameraProvider()
            }
        }
        // An error resets to the preview and shows the download card, while non-blank text
        // finishes with the result. Otherwise the loading card is hidden: a true flag finishes
        // with whatever text exists, and exactly empty text resets and shows the download card.
        // Null or whitespace-only text with no flag leaves everything else unchanged.
        viewModel.result.observe(
            viewLifecycleOwner
        ) { result: RecognitionResult? ->
            result?.let { outcome ->
                if (outcome.error != null) {
                    resetUiLayout()
                    showDownloadCard()

                } else if (!outcome.text.isNullOrBlank()) {
                    finishWithResult()

                } else {
                    requireView().findViewById<MaterialCardView>(ViewIds.cardLoading).setVisibility(View.GONE)
                    if (outcome.flag == true) {
                        finishWithResult()
                    } else if (outcome.text.equals("")) {
                        resetUiLayout()
                        showDownloadCard()
                    }

                }
            }
        }

        // permissionAcquired limits this to one run per instance. It opens the gallery and then
        // launches CameraFragmentOnViewCreatedClosure4x1.
        setFragmentResultListener(
            "permission_acquired"
        ) { _, _ ->
            try {
                if (!permissionAcquired) {
                    permissionAcquired = true
                    resetAndOpenGallery()
                    lifecycleScope.launch(block = CameraFragmentOnViewCreatedClosure4x1(this@CameraFragment))

                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        // Retries camera setup once the permission dialog reports success.
        setFragmentResultListener("camera_permission_acquired") { _, _ -> setupCameraProvider() }

        // The loading card follows the view model's cooldown flag and is INVISIBLE when the flag
        // is false or null.
        viewModel._cooldown.observe(viewLifecycleOwner) {
            requireView().findViewById<MaterialCardView>(ViewIds.cardLoading).setVisibility(if (it == true) View.VISIBLE else View.INVISIBLE)
        }

        requireView().findViewById<AppCompatImageView>(ViewIds.imageViewSwap).setOnClickListener { view ->
            toggleLanguage()
        }

        // Fades the preview in from transparent over 600 ms.
        view.findViewById<PreviewView>(ViewIds.previewView)?.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                    .alpha(1f)
                    .setDuration(600)
                    .start()
        }
        // Sets the initial labels from the stored language: "en" shows English to Spanish, and any
        // other value shows Spanish to English.
        if (languagePref.getFirstLanguage() == "en") {
            requireView().findViewById<MaterialTextView>(ViewIds.textViewSourceLanguage).setText(getString(R.string.english))
            requireView().findViewById<MaterialTextView>(ViewIds.textViewTargetLanguage).setText(getString(R.string.spanish))
        } else {
            requireView().findViewById<MaterialTextView>(ViewIds.textViewSourceLanguage).setText(getString(R.string.spanish))
            requireView().findViewById<MaterialTextView>(ViewIds.textViewTargetLanguage).setText(getString(R.string.english))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the view lifecycle reaches RESUMED and is cancelled
            // when it drops below that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, CameraFragmentOnViewCreatedClosure7x1(this@CameraFragment))
        }
    }

    companion object {

        private fun createFile(context: Context, extension: String): File {
            // The timestamp runs to milliseconds, so captures within the same second still get
            // different names. Locale.US keeps the digits ASCII.
            val format = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.US)
            return File(context.filesDir, "IMG_" + format.format(Date()) + "." + extension)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fr_camera, container, false)

    override fun onPause() {
        super.onPause()
    }
}
