/*
 * Shows a list of messages, alternating left and right layouts by position; setItems and a
 * language change both redraw every row, and each bind hands the current language to the holder.
 */
package com.learn.engspanish.ui.conversations.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.learn.engspanish.R
import com.learn.engspanish.models.ConversationMessage
import com.learn.engspanish.ui.AsyncInflateFrameLayout
import ui.conversation.LeftMessageViewHolder
import ui.conversation.RightMessageViewHolder

/** The lines of one dialogue, the two speakers taking turns on the left and on the right. */
class ConversationDetailsAdapter(
    private val onClickListener: (ConversationMessage) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A private copy: later changes to the caller's list don't show until setItems runs again.
     */
    private var items: List<ConversationMessage> = emptyList()

    var language: String = "en"
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setItems(newItems: List<ConversationMessage>) {
        items = newItems.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Even positions give type 0 (left layout) and odd ones type 1 (right); e.g. position 3 gives
     * 1, so the right layout.
     */
    override fun getItemViewType(position: Int): Int = position % 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val container = AsyncInflateFrameLayout(parent.context)
        return if (viewType == 0) {
            container.inflateLayout(R.layout.item_message_left)
            LeftMessageViewHolder(container, onClickListener)
        } else {
            container.inflateLayout(R.layout.item_message_right)
            RightMessageViewHolder(container, onClickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The item and the current language are captured now and applied through whenAttached; a
        // later language change reaches rows only through the full redraw in its setter.
        when (holder) {
            is LeftMessageViewHolder -> holder.getItemContainer().whenAttached { holder.bind(item, language) }
            is RightMessageViewHolder -> holder.getItemContainer().whenAttached { holder.bind(item, language) }
        }
    }
}
