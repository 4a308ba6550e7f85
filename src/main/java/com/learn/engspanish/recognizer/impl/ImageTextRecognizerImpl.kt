/*
 * Implements TextRecognizer by passing the file and optional language to ComputerVisionApi and
 * converting the response with toTextResponse. A TextRecognizerException is logged and returned as
 * a failed Result instead of being thrown.
 */
package com.learn.engspanish.recognizer.impl

import com.learn.engspanish.recognizer.api.TextRecognizerException
import com.learn.engspanish.recognizer.impl.computervision.ComputerVisionApi
import logging.Logger2 as Logger
import mapping.toTextResponse
import app.recognition.RecognizedText
import app.recognition.TextRecognizer
import java.io.File

class ImageTextRecognizerImpl(private val computerVisionApi: ComputerVisionApi) :
    TextRecognizer {
    override suspend fun recognize(
        file: File,
        language: String?,
        verbose: Boolean
    ): Result<RecognizedText> {
        return try {
            val result = computerVisionApi.analyze(file, language)
            Result.success(result.toTextResponse(language))
        } catch (ex: TextRecognizerException) {
            Logger.d(ex)
            Result.failure(ex)
        }
    }
}
