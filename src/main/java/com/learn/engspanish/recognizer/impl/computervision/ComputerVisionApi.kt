/*
 * Sends an image file to ImageAnalysisService to read its text and returns the parsed response.
 * Every failure becomes a TextRecognizerException. analyze builds the query parameters, then calls
 * the service. It maps transport exceptions to fixed codes, then checks the HTTP status and the
 * body's error field before returning.
 */
package com.learn.engspanish.recognizer.impl.computervision

import com.learn.engspanish.recognizer.api.TextRecognizerException
import imageanalysis.ImageAnalysisService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import computervision.model.AnalyzeResponse
import java.io.File
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ComputerVisionApi(
    private val imageAnalysisService: ImageAnalysisService
) {

    private fun createFileBody(file: File): RequestBody {
        // The body is read from the file when the request is written, not when it is built here.
        return file.asRequestBody("application/octet-stream".toMediaType())
    }

    companion object {}

    suspend fun analyze(file: File, language: String?): AnalyzeResponse {
        val body = createFileBody(file)
        val response = try {
            val params = mutableMapOf(
                "features" to "read",
                "model-version" to "latest",
                "api-version" to "2022-10-12-preview",
            )
            // The language key is added only when a language is given, so null sends no language
            // parameter.
            language?.let {
                params["language"] = it
            }
            imageAnalysisService.analyze(
                params,
                body
            )
        } catch (ex: UnknownHostException) {
            // Transport failures are reported with app-specific error codes
            throw TextRecognizerException("523", ex.message ?: "Unknown error")
        } catch (ex: SocketTimeoutException) {
            throw TextRecognizerException("600", ex.message ?: "Connection timeout")
        } catch (ex: SocketException) {
            throw TextRecognizerException("601", ex.message ?: "Connection error")
        } catch (ex: Exception) {
            throw TextRecognizerException("602", ex.message ?: "Unknown error")
        }


        val result = response.body()
        // A body with an error field counts as a failure even with a success status. For example,
        // a 500 leaves body() null, so the code becomes "unknown" and the message is the HTTP
        // status message.
        if (!response.isSuccessful || result == null || result.error != null) {
            val errorCode = result?.error?.code ?: "unknown"
            val errorMessage = result?.error?.message ?: response.message() ?: "Unknown error"
            throw TextRecognizerException(errorCode, errorMessage)
        }
        return result
    }
}
