/*
 * Lists the device's gallery images through MediaStore and reads text from a chosen image. It
 * first tries imageTextRecognizer inside a closure on the Default dispatcher, then falls back to
 * ML Kit, which retries on an EXIF-corrected bitmap. Text posted to recognizedText reaches result
 * through MediatorLiveData sources that act only while loading is true. translateUri must
 * therefore set loading before any text arrives, and onTaskComplete clears it afterwards. It also
 * picks a camera preview aspect ratio from view dimensions.
 */
package com.learn.engspanish.ui.camera

import android.app.Application
import android.content.ContentResolver
import android.content.ContentUris
import android.graphics.Bitmap
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import androidx.camera.core.AspectRatio
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ImageUtils
import app.recognition.TextRecognizer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.learn.engspanish.models.GalleryImage
import com.learn.subscription.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

/**
 * A [ViewModel] used to fetch the [GalleryImage]s
 */
class CameraViewModel(
    private val context: Application,
    internal val imageTextRecognizer: TextRecognizer,
    subscriptionRepository: SubscriptionRepository,
) : AndroidViewModel(context) {
    /**
     * lateinit: reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var executor: Executor
    /**
     * ML Kit client with its own cached thread pool; processBitmapImage and processInputImage both
     * use it, so recognition work runs off the caller's thread.
     */
    private val textRecognizer = TextRecognition.getClient(
        TextRecognizerOptions.Builder()
            .setExecutor(Executors.newCachedThreadPool()).build()
    )
    private var _galleryImages: MutableLiveData<List<GalleryImage>> = MutableLiveData()
    val galleryImages: LiveData<List<GalleryImage>>
        get() = _galleryImages
    val subscriptionState = subscriptionRepository.observePremiumStatus()
    val isPremium = subscriptionRepository.isSubscribed()
    val targetLanguage = MutableLiveData<LanguageOption?>()
    val sourceLanguage = MediatorLiveData<LanguageOption?>()
    val recognizedText: DebouncedLiveData<String?> = DebouncedLiveData(100)
    val textLines: MutableLiveData<List<Text.TextBlock>> = MutableLiveData()
    private val dimensions: MutableLiveData<Pair<Int, Int>> =
        MutableLiveData<Pair<Int, Int>>().apply { value = Pair(74, 8) }
    /**
     * Gets a value only from onTaskComplete, which runs after a change to recognizedText,
     * sourceLanguage or targetLanguage while loading is true.
     */
    val result: MediatorLiveData<RecognitionResult> =
        MediatorLiveData()
    private val loading = MutableLiveData<Boolean>()
    val _cooldown: DebouncedLiveData<Boolean> = DebouncedLiveData(100)

    /**
     * The flags are initialised before the sources below are added, so their first check of
     * loading sees false rather than null.
     */
    init {
        _cooldown.value = false
        loading.value = false

        // The empty callback keeps recognizedText observed while sourceLanguage is observed, but
        // it never changes sourceLanguage's value.
        sourceLanguage.addSource<String?>(recognizedText) { }
        // Each text emission made while a recognition is pending builds a task and publishes its
        // outcome; emissions made while loading is false are ignored.
        result.addSource<String?>(recognizedText) { string: String? ->
            if (loading.value == true) {
                getResultTask().addOnCompleteListener { onTaskComplete(it) }
            }
        }

        // A change to the source language during a pending recognition recomputes the result in
        // the same way as a text change.
        result.addSource<LanguageOption?>(sourceLanguage) { option: LanguageOption? ->
            if (loading.value == true) {
                getResultTask().addOnCompleteListener { onTaskComplete(it) }
            }
        }

        result.addSource<LanguageOption?>(targetLanguage) { option: LanguageOption? ->
            if (loading.value == true) {
                getResultTask().addOnCompleteListener { onTaskComplete(it) }
            }
        }
    }

    override fun onCleared() {
    }

    /**
     * Fetch the list of [GalleryImage]
     */
    fun fetchGalleryImages() {
        // The query runs on the IO dispatcher; on any exception the error is logged and
        // galleryImages keeps its previous value.
        viewModelScope.launch {
            try {
                val images = withContext(Dispatchers.IO) { queryGalleryImages() }
                _galleryImages.postValue(images)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun queryGalleryImages(): List<GalleryImage> {
        // On Q and later the external volume URI is used; older releases use the legacy external
        // content URI.
        val collection = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            }

            else -> {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
        }
        // The DATA file-path column is requested only before Q; from Q on, images are addressed by
        // content URI built from _ID.
        val projection = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.RELATIVE_PATH,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                )
            }

            else -> {
                @Suppress("DEPRECATION")
                arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_TAKEN,
                )
            }
        }
        // Newest images come first.
        val sortOrder = "${MediaStore.Images.Media.DATE_TAKEN} DESC"

        val cursor = context.contentResolver.query(
            collection,
            projection,
            null,
            null,
            sortOrder
        )
        // A null cursor yields an empty list instead of an error.
        if (cursor != null) {
            val images = mutableListOf<GalleryImage>()
            // Before Q this index points at the DATA column, which is later read as a path string.
            val idColumn =
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    }

                    else -> {
                        @Suppress("DEPRECATION")
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    }
                }

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                        // Each row becomes a content URI of the form EXTERNAL_CONTENT_URI/id, e.g.
                        // id 42 gives .../images/media/42.
                        val contentUri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                        images.add(
                            GalleryImage(
                                uri = contentUri
                            )
                        )
                    }

                    else -> {
                        @Suppress("DEPRECATION")
                        val data = cursor.getString(idColumn)
                        // Rows whose path is null are skipped rather than added as empty images.
                        data?.let {
                            images.add(
                                GalleryImage(
                                    path = data
                                )
                            )
                        }
                    }
                }
            }
            cursor.close()
            return images
        }
        return emptyList()
    }

    /**
     * Load GalleryImage Bitmap from uri
     */
    suspend fun loadRotatedBitmap(resolver: ContentResolver, uri: Uri): Bitmap? {
        // Decodes the full bitmap first; the EXIF orientation then decides the rotation and
        // mirroring passed to ImageUtils.rotateBitmap.
        var bitmap = MediaStore.Images.Media.getBitmap(resolver, uri)
        var rotationDegrees = 0
        var flipX = false
        var flipY = false
        // Maps each EXIF orientation to a rotation plus flips. For example, TRANSPOSE gives 90
        // degrees with a horizontal flip and ROTATE_270 gives -90. NORMAL and unknown values leave
        // 0 degrees with no flip.
        when (ImageUtils.getExifOrientation(resolver, uri)) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flipX = true
            ExifInterface.ORIENTATION_ROTATE_90 -> rotationDegrees = 90
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                rotationDegrees = 90
                flipX = true
            }

            ExifInterface.ORIENTATION_ROTATE_180 -> rotationDegrees = 180
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> flipY = true
            ExifInterface.ORIENTATION_ROTATE_270 -> rotationDegrees = -90
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                rotationDegrees = -90
                flipX = true
            }

            else -> Unit
        }
        bitmap = ImageUtils.rotateBitmap(bitmap, rotationDegrees, flipX, flipY)

        return bitmap
    }

    /**
     * Perform image text recognition and emit results to the view
     */
    fun translateUri(uri: Uri) {
        // Set synchronously before the coroutine starts, so the result sources accept the text
        // that is posted later.
        loading.value = true

        viewModelScope.launch {
            val result = withContext(
                Dispatchers.Default,
                CameraViewModelTranslateUriResultClosure1x1(this@CameraViewModel, uri)
            )
            val recognized = result.getOrNull()
            // Falls back to ML Kit when the closure fails, returns null, or returns blank text.
            if (result.isSuccess && !recognized?.text.isNullOrBlank()) {
                recognizedText.postValue(recognized?.text)
            } else {
                recognizeTextWithMlKit(uri)
            }
        }
    }

    private suspend fun recognizeTextWithMlKit(uri: Uri) {
        try {
            withContext(Dispatchers.IO) {
                // The first ML Kit attempt reads the image straight from the URI.
                val inputImage = InputImage.fromFilePath(getApplication<Application>(), uri)

                val result = processInputImage(inputImage)
                // At least three characters count as a usable read; for example, "ab" falls
                // through to the bitmap retries.
                if (result != null && result.length >= 3) {
                    recognizedText.postValue(result)
                    return@withContext
                }

                // Fall back to the EXIF-corrected bitmap, read first at 270 and then at 180 degrees
                val rotatedBitmap: Bitmap =
                    loadRotatedBitmap(
                        getApplication<Application>()
                            .contentResolver, uri
                    )
                        ?: return@withContext
                val textAt270 = processBitmapImage(rotatedBitmap, 270)
                if (textAt270 != null && textAt270.length >= 3) {
                    recognizedText.postValue(textAt270)
                    return@withContext
                }

                // The last attempt is posted even when it is short or null, so observers always
                // receive an emission once this point is reached.
                val textAt180 = processBitmapImage(rotatedBitmap, 180)
                recognizedText.postValue(textAt180)
            }
        } catch (e: Exception) {
            // When an exception is caught here, nothing is posted, so loading stays true and no
            // result is produced.
            Timber.e(e)
        }
    }

    private suspend fun processBitmapImage(bitmap: Bitmap, orientation: Int): String? {
        // Suspends until the ML Kit task finishes; on success the coroutine resumes with the
        // recognized text or null.
        return suspendCancellableCoroutine { continuation ->
            textRecognizer.process(bitmap, orientation)
                .addOnSuccessListener(FunctionObserver { result: Text? ->
                    continuation.resume(extractTextValue(result))
                })
                .addOnFailureListener(FailureResumeListener(continuation))
        }
    }

    private suspend fun processInputImage(inputImage: InputImage): String? {
        // Same suspend-and-resume bridge as processBitmapImage, but it works on an InputImage
        // built from the URI.
        return suspendCancellableCoroutine { continuation ->
            textRecognizer.process(inputImage)
                .addOnSuccessListener(FunctionObserver { result: Text? ->
                    continuation.resume(extractTextValue(result))
                })
                .addOnFailureListener(FailureResumeCallback(continuation))
        }
    }

    /**
     * A null Text object or null text gives null.
     */
    private fun extractTextValue(result: Text?): String? {
        return if (result?.text != null) result.text else null
    }

    private fun getResultTask(): Task<String> {
        val value = recognizedText.value
        // With no text yet, the method returns an already-completed task holding an empty string,
        // so onTaskComplete publishes "" and clears loading.
        if (value == null) {
            return Tasks.forResult("")
        }
        // The no-argument Handler binds to the current thread's looper and sets _cooldown back to
        // false 15000 ms later.
        Handler().postDelayed({ _cooldown.value = false }, 15000)
        loading.value = true
        return Tasks.call { value }
    }

    private fun onTaskComplete(task: Task<String>) {
        // Success publishes the text with no error, and failure publishes the exception with no
        // text.
        if (task.isSuccessful) {
            this.result.setValue(
                RecognitionResult(task.result, null)
            )
        } else if (task.isCanceled) {
            // A cancelled task returns before loading is cleared, so the next source change while
            // loading is still true recomputes the result.
            return
        } else {
            val e = task.getException()
            this.result.setValue(RecognitionResult(null, e))
        }
        // Clearing loading stops further source changes from recomputing until translateUri runs
        // again.
        loading.value = (false)
    }

    fun chooseAspectRatio(width: Int, height: Int): Int {
        // Compares log ratios so the result does not depend on orientation. For 1920x1080,
        // ln(1.778)=0.575 equals ln(16/9), giving 16:9. For 640x480, the ratio 1.333 gives 4:3. A
        // tie goes to 4:3.
        val previewRatio = ln(max(width, height).toDouble() / min(width, height))
        return if (abs(previewRatio - ln(RATIO_4_3_VALUE)) <= abs(previewRatio - ln(RATIO_16_9_VALUE))) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    companion object {
        /**
         * Reference ratios that chooseAspectRatio compares against in log space.
         */
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
    }
}
