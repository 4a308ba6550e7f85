package models

/**
 * One verb of the verb tables (tables.VerbTables): the English verb, its Spanish translation, and its
 * present and past with "I" / "yo". The grid names them word/translation/present/past, the tense lists
 * verb/translation/pronoun/conjugation (columns 1..4); english and spanish are what is spoken.
 */
class TenseEntry {
    var verb: String = ""
    var translation: String = ""
    var pronoun: String = ""
    var conjugation: String = ""

    var word: String
        get() = verb
        set(value) { verb = value }
    var present: String
        get() = pronoun
        set(value) { pronoun = value }
    var past: String
        get() = conjugation
        set(value) { conjugation = value }

    val english: String get() = verb
    val spanish: String get() = translation
    val label: String get() = verb

    fun setColumn1(value: String) { verb = value }
    fun setColumn2(value: String) { translation = value }
    fun setColumn3(value: String) { pronoun = value }
    fun setColumn4(value: String) { conjugation = value }
}
