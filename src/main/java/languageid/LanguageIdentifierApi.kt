/*
 * Asks a remote detect endpoint, at the URL from BuildConfig, which languages a text is in.
 * identifyLanguages sends the text as a one-item body with api-version 3.0, places each result
 * next to its alternatives, and keeps those at or above the threshold. Example: en at 0.9 with
 * alternative es at 0.3 gives [en] at threshold 0.5, and gives [und at 1.0] at threshold 0.95.
 */
package languageid

import app.styles.BuildConfig
import azureservice.AzureTextItem
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Language identification through Azure Translator's "detect" call
 * (ML Kit's on-device language-id is not served).
 */
class LanguageIdentifierApi {

    interface DetectService {
        @POST("detect")
        suspend fun detect(
            @Query("api-version") apiVersion: String,
            @Body bodies: List<AzureTextItem>
        ): List<IdentifiedLanguage>
    }

    /**
     * Built once per instance; response keys that IdentifiedLanguage lacks are ignored instead of
     * failing the decoding.
     */
    private val service = Retrofit.Builder()
        .baseUrl(BuildConfig.LANGUAGE_DETECTION_URL)
        .addConverterFactory(
            Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType())
        )
        .build()
        .create(DetectService::class.java)

    /** The languages scoring at least [confidenceThreshold]; "und" when none does. */
    suspend fun identifyLanguages(text: String, confidenceThreshold: Float): List<IdentifiedLanguage> =
        service.detect("3.0", listOf(AzureTextItem(text)))
            .flatMap { listOf(it) + it.alternatives }
            .filter { it.confidence >= confidenceThreshold }
            .ifEmpty { listOf(IdentifiedLanguage("und", 1f)) }
}

/**
 * Only one level of alternatives is flattened, and alternatives defaults to empty when the
 * response omits it.
 */
@Serializable
data class IdentifiedLanguage(
    @SerialName("language") val languageTag: String,
    @SerialName("score") val confidence: Float,
    val alternatives: List<IdentifiedLanguage> = emptyList()
)
