/*
 * Implements a TranslationService that checks input text, maps the app's Language values onto each
 * provider's language codes, and calls one of two translator APIs, wrapping each outcome in a
 * Result. translate sends one text through the Azure path and returns the last item of the batch
 * response, while translateFallback sends it to the Lingvanex API. detectLanguages maps tags from
 * a language identifier onto Language. Validation and code lookup throw TranslationException,
 * which the translate paths log and turn into failures, using 604 for rejected text, 605 for an
 * unsupported language and 606 for an empty response.
 */
package com.learn.engspanish.translator.impl

import com.learn.engspanish.translator.api.Language
import com.learn.engspanish.translator.api.TranslationException
import com.learn.engspanish.translator.impl.azureApi.AzureApiLanguageCode
import com.learn.engspanish.translator.impl.azureApi.AzureTranslatorApi
import com.learn.engspanish.translator.impl.lingvanexApi.LingvanexApiLanguageCode
import com.learn.engspanish.translator.impl.lingvanexApi.LingvanexTranslatorApi
import languageid.LanguageIdentifierApi
import logging.Logger2
import translation.TranslationResult
import translation.TranslationService

/**
 * Only code inside the module can construct it because the constructor is internal; it holds the
 * two translator clients and the identifier and keeps no mutable state.
 */
class TranslationImpl internal constructor(
    private val lingvanexTranslatorApi: LingvanexTranslatorApi,
    private val azureTranslatorApi: AzureTranslatorApi,
    private val languageIdentifierApi: LanguageIdentifierApi
) : TranslationService {

    companion object

    /**
     * Matches the whole tag exactly, and only "en", "es" and "und" have their own values, so both
     * "fr" and "en-US" become OTHER.
     */
    private fun String.toLanguage(): Language {
        return when(this) {
            "en" -> Language.English
            "es" -> Language.Spanish
            "und" -> Language.UNDEFINED
            else -> Language.OTHER
        }
    }

    /**
     * Every text is validated before any request, so one bad entry fails the whole batch. Codes
     * are found by matching enum constant names, so a Language with no AzureApiLanguageCode of the
     * same name gives 605.
     */
    private suspend fun internalTranslateViaAzure(
        from: Language?,
        to: Language,
        query: List<String>
    ): Result<List<TranslationResult>> {
        return try {
            query.forEach { text ->
                text.validateText()
            }
            // A null source language is passed on as null rather than rejected; only a non-null
            // source must have a matching code.
            val apiFrom = from?.let { fromLang ->
                AzureApiLanguageCode.values().firstOrNull { it.name == fromLang.name }
                    ?: throw TranslationException(
                        605,
                        message = "Unsupported language code"
                    )

            }

            val apiTo = AzureApiLanguageCode.values().firstOrNull { it.name == to.name }
                ?: throw TranslationException(
                    605,
                    message = "Unsupported language code"
                )

            Result.success(
                azureTranslatorApi.translate(
                    from = apiFrom,
                    to = apiTo,
                    texts = query
                )
            )
        } catch (e: TranslationException) {
            // Logged at debug level; exceptions of other types thrown by the Azure client reach
            // the caller instead of becoming a failure.
            Logger2.logger.d(e)
            Result.failure(e)
        }
    }

    /**
     * The regex is compiled on each call, and because of the trailing + an empty string does not
     * match.
     */
    private fun String.isOnlyEmoji(): Boolean {
        val emojiRegex =
            Regex("(?:[\uD83C\uDF00-\uD83D\uDDFF]|[\u2600-\u26FF]\uFE0F?|[\u2700-\u27BF]\uFE0F?|Ⓜ\uFE0F?|[\uD83C\uDDE6-\uD83C\uDDFF]{1,2}|[\uD83C\uDD70\uD83C\uDD71\uD83C\uDD7E\uD83C\uDD7F\uD83C\uDD8E\uD83C\uDD91-\uD83C\uDD9A]\uFE0F?|[#*0-9]\uFE0F?\u20E3|[\u2194-\u2199\u21A9-\u21AA]\uFE0F?|[\u2B05-\u2B07\u2B1B\u2B1C\u2B50\u2B55]\uFE0F?|[\u2934\u2935]\uFE0F?|[\u3030\u303D]\uFE0F?|[\u3297\u3299]\uFE0F?|[\uD83C\uDE01\uD83C\uDE02\uD83C\uDE1A\uD83C\uDE2F\uD83C\uDE32-\uD83C\uDE3A\uD83C\uDE50\uD83C\uDE51]\uFE0F?|[\u203C\u2049]\uFE0F?|[\u25AA\u25AB\u25B6\u25C0\u25FB-\u25FE]\uFE0F?|[\u00A9\u00AE]\uFE0F?|[\u2122\u2139]\uFE0F?|\uD83C\uDCCF\uFE0F?|[\u231A\u231B\u2328\u23CF\u23E9-\u23F3\u23F8-\u23FA]\uFE0F?)+")

        // The whole text must consist of emoji, not merely contain one
        return emojiRegex.matches(this)
    }

    private fun String.isOnlyDigits(): Boolean {
        // The anchors make containsMatchIn act as a whole-string test, so "12a" passes and "123"
        // is rejected.
        val digitsRegex = Regex("^\\d+$")
        return digitsRegex.containsMatchIn(this)
    }

    private fun String.isOnlySpecialChars(): Boolean {
        // Rejects any text with no ASCII letter or digit, such as "?!".
        val specialCharsRegex = Regex("^[^a-zA-Z\\d]+$")
        return specialCharsRegex.containsMatchIn(this)
    }

    /**
     * Emoji is checked first, so emoji-only text gets the emoji message even though it would also
     * match the special-character rule. An empty string passes all three checks.
     */
    private fun String.validateText() {
        if (isOnlyEmoji()) {
            throw TranslationException(
                604,
                message = "Text can't contain only emoji"
            )
        }
        if (isOnlyDigits()) {
            throw TranslationException(
                604,
                message = "Text can't contain only numbers"
            )
        }
        if (isOnlySpecialChars()) {
            throw TranslationException(
                604,
                message = "Text can't contain only special chars"
            )
        }
    }

    /**
     * The threshold goes to the identifier unchanged, and the results keep the identifier's order.
     * Any Exception becomes a failure here, not only TranslationException.
     */
    override suspend fun detectLanguages(
        text: String,
        possibleLanguageConfidenceThreshold: Float
    ): Result<List<Language>> {
        return try {
            val languages =
                languageIdentifierApi.identifyLanguages(text, possibleLanguageConfidenceThreshold)

            Result.success(languages.map {
                it.languageTag.toLanguage()
            })
        } catch (e: Exception) {
            Logger2.logger.d(e)
            Result.failure(e)
        }
    }

    override suspend fun translate(
        from: Language,
        to: Language,
        query: String
    ): Result<TranslationResult> {
        // Wraps the single query in a one-element list so that the batch Azure path can be reused.
        val result = internalTranslateViaAzure(from, to, listOf(query))
        return if (result.isSuccess) {
            val response = result.getOrNull()
            // An empty list and a null value both give 606. Otherwise the last element is
            // returned, which for a one-item batch is its only result.
            when (response?.isEmpty()) {
                true -> {
                    Result.failure(
                        TranslationException(606, message = "Translation response is empty")
                    )
                }
                false -> {
                    Result.success(response.last())
                }
                null -> {
                    Result.failure(TranslationException(606, message = "Translation response is empty"))
                }
            }
        } else {
            // Passes the original exception through, so validation (604) and language (605)
            // failures reach the caller unchanged.
            Result.failure(
                result.exceptionOrNull()
                    ?: throw IllegalArgumentException("Required value was null.")
            )
        }
    }

    /**
     * Uses the same validation and name-based code lookup as the Azure path, but against
     * LingvanexApiLanguageCode, and here the source language is required. platform is passed to
     * the client untouched.
     */
    override suspend fun translateFallback(
        from: Language,
        to: Language,
        text: String,
        platform: String
    ): Result<TranslationResult> {
        return try {
            text.validateText()

            val apiFrom = LingvanexApiLanguageCode.values().firstOrNull { it.name == from.name }
                ?: throw TranslationException(
                    605,
                    message = "Unsupported language code"
                )

            val apiTo = LingvanexApiLanguageCode.values().firstOrNull { it.name == to.name }
                ?: throw TranslationException(
                    605,
                    message = "Unsupported language code"
                )

            Result.success(
                lingvanexTranslatorApi.translate(
                    from = apiFrom,
                    to = apiTo,
                    text = text,
                    platform = platform
                )
            )
        } catch (e: TranslationException) {
            // As in the Azure path, only TranslationException is turned into a failure.
            Logger2.logger.d(e)
            Result.failure(e)
        }
    }
}
