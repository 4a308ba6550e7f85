/*
 * Calls the Lingvanex translation service for a single text and turns its reply into one
 * TranslationResult tagged with the requested target code. translate maps thrown network errors to
 * TranslationException codes. It accepts the response only when the call succeeded, the body is
 * present, err is null and result is non-null. Otherwise it throws with the HTTP code and the err
 * text.
 */
package com.learn.engspanish.translator.impl.lingvanexApi

import com.learn.engspanish.translator.api.TranslationException
import com.learn.engspanish.translator.impl.lingvanexApi.LingvanexResponse as LingvanexTranslationDto
import translation.TranslationResult
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal class LingvanexTranslatorApi(private val translatorService: LingvanexTranslationService) {

    private fun toTranslation(
        translationDto: LingvanexTranslationDto,
        to: LingvanexApiLanguageCode
    ): TranslationResult {
        // The target code comes from the caller's argument, not from the response. The
        // empty-string fallback is never reached through translate, because translate rejects a
        // null result first.
        return TranslationResult(text = translationDto.result ?: "", to = to.code)
    }

    @Throws(TranslationException::class)
    suspend fun translate(
        from: LingvanexApiLanguageCode,
        to: LingvanexApiLanguageCode,
        text: String,
        platform: String
    ): TranslationResult {
        // Network failures are mapped to app-specific error codes
        val call = try {
            translatorService
                .translate(from.code, to.code, text, platform)
        } catch (error: UnknownHostException) {
            throw TranslationException(523, error)
        } catch (error: SocketTimeoutException) {
            throw TranslationException(600, error)
        } catch (error: SocketException) {
            throw TranslationException(601, error)
        } catch (error: CancellationException) {
            // Rethrows cancellation unchanged so that coroutine cancellation propagates instead of
            // becoming code 602.
            throw error
        } catch (error: Exception) {
            throw TranslationException(602, error)
        }

        val body = call.body()

        return if (call.isSuccessful && body != null && body.err == null && body.result != null) {
            toTranslation(translationDto = body, to = to)
        } else {
            // A failed call with no body, or a body without err, is reported with the message
            // "unknown".
            val errorMessage = body?.err ?: "unknown"
            throw TranslationException(code = call.code(), message = errorMessage)
        }
    }
}
