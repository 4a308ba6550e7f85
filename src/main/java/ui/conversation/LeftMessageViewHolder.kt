/*
 * Renders one chat message row with a left notch inside an AsyncInflateFrameLayout. The language
 * code decides whether the original text or the translation is shown as primary. It also sets the
 * sender name and an avatar looked up by name. Only taps on the message container reach the click
 * callback.
 */
package ui.conversation

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.learn.engspanish.R
import com.learn.engspanish.models.ConversationMessage
import com.learn.engspanish.ui.AsyncInflateFrameLayout

import app.styles.ViewIds

import app.util.getDrawableId

class LeftMessageViewHolder (
    private val itemContainer: AsyncInflateFrameLayout,
    private val onClickListener: (ConversationMessage) -> Unit
) : RecyclerView.ViewHolder(itemContainer) {

    /**
     * Returns the container with its AsyncInflateFrameLayout type, which itemView, typed as a
     * plain View, does not expose.
     */
    fun getItemContainer(): AsyncInflateFrameLayout {
        return itemContainer
    }

    fun bind(obj: ConversationMessage, lang: String) {
        // Only the exact code "en" puts the original text first. Any other value, such as "EN" or
        // an empty string, shows the translation as primary.
        if (lang == "en") {
            itemView.findViewById<TextView>(ViewIds.messagePrimaryText).text = obj.text
            itemView.findViewById<TextView>(ViewIds.messageSecondaryText).text = obj.translation

        } else {
            itemView.findViewById<TextView>(ViewIds.messagePrimaryText).text = obj.translation
            itemView.findViewById<TextView>(ViewIds.messageSecondaryText).text = obj.text
        }

        itemView.findViewById<TextView>(ViewIds.messageUser).text = obj.user

        itemView.findViewById<LinearLayout>(ViewIds.messageContainer).setOnClickListener {
            onClickListener(obj)
        }

        try {
            // The notch is set before the avatar, so if the notch fails to load, the avatar step
            // is skipped too.
            itemView.findViewById<ImageView>(ViewIds.messageNotch).setImageDrawable(
                ContextCompat.getDrawable(itemView.findViewById<ImageView>(ViewIds.messageNotch).context, R.drawable.left_notch))

            // The resource name is "ic_co_" followed by obj.avatar; for example, avatar "1" looks
            // up ic_co_1. If that id cannot be loaded, the exception is printed and the recycled
            // row keeps its old avatar.
            itemView.findViewById<ImageView>(ViewIds.messageAvatar).setImageDrawable(
                ContextCompat.getDrawable(itemContainer.context,
                    getDrawableId(itemContainer.context,"ic_co_" + obj.avatar)))

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
