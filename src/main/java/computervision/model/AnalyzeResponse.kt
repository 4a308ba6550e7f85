/*
 * Models an analysis reply; readResult and error default to null, so either key may be absent.
 */
package computervision.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.learn.engspanish.recognizer.impl.computervision.model.AnalyzeResponse")
data class AnalyzeResponse (
    val readResult: ReadResult? = null,
    val error: Error? = null
)
