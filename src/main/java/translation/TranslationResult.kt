package translation

/** One translated text and the code of the language it is in. */
data class TranslationResult(val text: String, val to: String)
