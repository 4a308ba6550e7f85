/*
 * Suspending contract that turns a file into RecognizedText and reports failures inside Result.
 */
package app.recognition

import java.io.File

interface TextRecognizer {

    suspend fun recognize(file: File, language: String? = null, enhanceImage: Boolean = true): Result<RecognizedText>
}
