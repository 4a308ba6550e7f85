package translation

import com.learn.engspanish.translator.api.Language

/** Online translation: Azure Translator first, Lingvanex as the fallback, plus language identification. */
interface TranslationService {

    /** The languages [text] may be in: those scoring at least [possibleLanguageConfidenceThreshold]. */
    suspend fun detectLanguages(
        text: String,
        possibleLanguageConfidenceThreshold: Float = 0.5f
    ): Result<List<Language>>

    /**
     * Tried first; when the Result is a failure, translateFallback takes the same languages and
     * text.
     */
    suspend fun translate(from: Language, to: Language, query: String): Result<TranslationResult>

    /** [platform] is sent to Lingvanex as its "platform" value. */
    suspend fun translateFallback(
        from: Language,
        to: Language,
        text: String,
        platform: String = "api"
    ): Result<TranslationResult>
}
