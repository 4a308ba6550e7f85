/*
 * Maps an analysis result to RecognizedText, using an empty string when the read result, its
 * content or the language is null.
 */
package mapping

import app.recognition.RecognizedText
import computervision.model.AnalyzeResponse

fun AnalyzeResponse.toTextResponse(language: String?): RecognizedText =
    RecognizedText(text = readResult?.content.orEmpty(), language = language.orEmpty())
