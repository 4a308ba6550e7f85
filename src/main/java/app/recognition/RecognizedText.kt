/*
 * Value type pairing recognized text with its language string, compared field by field.
 */
package app.recognition

data class RecognizedText(val text: String, val language: String)
