/*
 * Builds the navigation action from the conversations grid to the details screen. It stores the
 * Conversation under the "conversation" key, which ConversationsDetailsFragmentArgs.fromBundle
 * reads back. The private constructor leaves the companion function as the only entry point.
 */
package conversations

import android.os.Bundle
import android.os.Parcelable
import com.learn.engspanish.R
import com.learn.engspanish.core.common.android.model.Conversation
import java.io.Serializable

class ConversationsDirections private constructor() {
  private data class ActionConversationsGridFragmentToConversationsDetailsFragment(
    val conversation: Conversation
  ) : androidx.navigation.NavDirections {
    override val actionId: Int = R.id.action_conversationsGridFragment_to_conversationsDetailsFragment

    /**
     * This getter runs on each access, so every read builds a new Bundle.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that is both is stored with putParcelable. If it
        // is neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Conversation::class.java)) {
          result.putParcelable("conversation", this.conversation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Conversation::class.java)) {
          result.putSerializable("conversation", this.conversation as Serializable)
        } else {
          throw UnsupportedOperationException(Conversation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

}

  companion object {
    fun actionConversationsGridToDetails(conversation: Conversation): androidx.navigation.NavDirections = ActionConversationsGridFragmentToConversationsDetailsFragment(conversation)
  }
}
