/*
 * Wraps the Azure translation service in a suspend call that sends a batch of texts to one target
 * language and flattens the reply into TranslationResult values. translate builds the request body
 * and maps thrown network errors to TranslationException codes. A successful response goes through
 * toTranslationItems, while any other status throws with the HTTP code and message.
 */
package com.learn.engspanish.translator.impl.azureApi

import azuremodel.AzureTranslationItem
import translation.TranslationResult
import azureservice.AzureTextItem
import azureservice.AzureTranslationService
import com.learn.engspanish.translator.api.TranslationException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal class AzureTranslatorApi(private val translatorService: AzureTranslationService) {

    /**
     * Each response item can hold several translations, so the nested lists are flattened in
     * order. For example, two items with one translation each give two results.
     */
    private fun toTranslationItems(translationDto: List<AzureTranslationItem>): List<TranslationResult> {
        return translationDto
            .map { translation ->
                translation.translations
                    .map { translationResultItem ->
                        TranslationResult(text = translationResultItem.text, to = translationResultItem.to)
                    }
            }
            .flatten()
    }

    @Throws(TranslationException::class)
    suspend fun translate(
        from: AzureApiLanguageCode?,
        to: AzureApiLanguageCode,
        texts: List<String>
    ): List<TranslationResult> {

        // Network failures are mapped to app-specific error codes
        val call = try {
            val items = texts.map { AzureTextItem(it) }
            translatorService.translate(
                apiVersion = "3.0",
                from = from?.code,
                to = to.code,
                bodies = items
            )
        } catch (error: UnknownHostException) {
            throw TranslationException(523, error)
        } catch (error: SocketTimeoutException) {
            throw TranslationException(600, error)
        } catch (error: SocketException) {
            throw TranslationException(601, error)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw TranslationException(602, error)
        }

        // A missing body becomes an empty list, so a successful call without a body returns no
        // results.
        val body = call.body() ?: emptyList()
        return if (call.isSuccessful) {
            toTranslationItems(body)
        } else {
            throw TranslationException(code = call.code(), message = call.message())
        }
    }
}
