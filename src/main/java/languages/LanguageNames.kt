package languages

/** The names of the translator's two languages (English first, Spanish second), in the app's language. */
object LanguageNames {
    fun namesForEnglish(): List<String> = listOf("English", "Spanish")

    fun namesForSpanish(): List<String> = listOf("Inglés", "Español")
}
