/*
 * Retrofit interface for Azure Translator's translate endpoint. The query parameters set the API
 * version and the target language. A null from leaves that parameter out of the URL. The body is a
 * JSON array with one object per text.
 */
package azureservice

import azuremodel.AzureTranslationItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/** Azure Translator v3 "translate" call. */
interface AzureTranslationService {
    /**
     * A Response wrapper is returned, so the caller must check the status before reading the body.
     */
    @POST("translate")
    suspend fun translate(
        @Query("api-version") apiVersion: String,
        @Query("from") from: String?,
        @Query("to") to: String,
        @Body bodies: List<AzureTextItem>
    ): Response<List<AzureTranslationItem>>
}

/**
 * SerialName writes each text under the key "Text" with a capital T in the request body.
 */
@Serializable
data class AzureTextItem(@SerialName("Text") val text: String)
