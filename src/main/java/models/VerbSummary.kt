package models

/** A letter of the verbs grid ("A ", "B " ...) and its index in tables.VerbTables. */
data class VerbSummary(val letter: String, val id: Int)
