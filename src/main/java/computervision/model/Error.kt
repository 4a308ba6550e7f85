/*
 * Holds a failure's code and message; decoding fails if either key is absent.
 */
package computervision.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.learn.engspanish.recognizer.impl.computervision.model.Error")
data class Error (
    val code: String,
    val message: String
)
