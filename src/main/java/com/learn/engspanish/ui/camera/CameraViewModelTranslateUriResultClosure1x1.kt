/*
 * A suspend block that runs the view model's image text recognizer on the file behind a uri and
 * returns its Result.
 */
package com.learn.engspanish.ui.camera

import android.net.Uri
import androidx.core.net.toFile
import app.recognition.RecognizedText
import kotlinx.coroutines.CoroutineScope

internal class CameraViewModelTranslateUriResultClosure1x1(
    private val model: CameraViewModel,
    private val uri: Uri
) : suspend (CoroutineScope) -> Result<RecognizedText> {
    /**
     * toFile accepts only file-scheme uris and throws for any other scheme.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<RecognizedText> =
        model.imageTextRecognizer.recognize(uri.toFile())
}
