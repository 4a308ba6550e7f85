/*
 * Holds recognized text; content defaults to null, so a reply without it still decodes.
 */
package computervision.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.learn.engspanish.recognizer.impl.computervision.model.ReadResult")
data class ReadResult (
    val content: String? = null
)
