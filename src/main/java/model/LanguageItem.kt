package model

/** A language the Lingvanex service offers. */
data class LanguageItem(val code: String, val name: String, val fullCode: String)
