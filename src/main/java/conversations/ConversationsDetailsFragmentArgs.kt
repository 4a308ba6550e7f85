/*
 * Holds the conversation argument for the details screen and rebuilds it from a Bundle. fromBundle
 * throws IllegalArgumentException when the "conversation" key is missing or its value is null.
 */
package conversations

import android.os.Bundle
import android.os.Parcelable
import com.learn.engspanish.core.common.android.model.Conversation
import java.io.Serializable

data class ConversationsDetailsFragmentArgs(
  val conversation: Conversation
) : androidx.navigation.NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ConversationsDetailsFragmentArgs {
      // Sets the class loader so the bundle can unmarshal the Conversation class.
      bundle.setClassLoader(ConversationsDetailsFragmentArgs::class.java.getClassLoader())
      val __conversation : Conversation?
      if (bundle.containsKey("conversation")) {
        // The entry is read only when Conversation is Parcelable or Serializable. Otherwise
        // UnsupportedOperationException is thrown, even though the key is present.
        if (Parcelable::class.java.isAssignableFrom(Conversation::class.java) ||
            Serializable::class.java.isAssignableFrom(Conversation::class.java)) {
          __conversation = bundle.get("conversation") as Conversation?
        } else {
          throw UnsupportedOperationException(Conversation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__conversation == null) {
          throw IllegalArgumentException("Argument \"conversation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"conversation\" is missing and does not have an android:defaultValue")
      }
      return ConversationsDetailsFragmentArgs(__conversation)
    }

  }
}
