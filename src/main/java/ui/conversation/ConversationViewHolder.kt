/*
 * Fills one conversation row with its text, translation and icon. A lock button is shown only for
 * locked conversations, and tapping anywhere on the row passes the bound conversation to the click
 * callback.
 */
package ui.conversation

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.learn.engspanish.core.common.android.model.Conversation

import app.styles.ViewIds

class ConversationViewHolder(
    itemContainer: View,
    private val onClickListener: (Conversation) -> Unit
) : RecyclerView.ViewHolder(itemContainer) {

    fun bind(obj: Conversation) {
        itemView.findViewById<TextView>(ViewIds.conversationText).text = obj.text

        itemView.findViewById<TextView>(ViewIds.conversationTranslation).text = obj.translation

        // If the icon resource cannot be loaded, the exception is printed and the lock button
        // keeps its previous visibility, but the click listener below is still set.
        try {
            itemView.findViewById<ImageView>(ViewIds.conversationIcon).setImageDrawable(
                ContextCompat.getDrawable(itemView.context, obj.iconPath))

            itemView.findViewById<MaterialButton>(ViewIds.buttonLocked).visibility = if (obj.isLocked) View.VISIBLE else View.GONE

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Replaced on every bind, so a recycled row always reports the conversation it currently
        // shows.
        itemView.setOnClickListener {
            onClickListener(obj)
        }
    }
}
