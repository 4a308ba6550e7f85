/*
 * Shows a list of conversations in a RecyclerView, inflating one item_conversation_list row per
 * entry and passing each row's taps to the callback given at construction. setConversations
 * replaces the whole list and redraws every row.
 */
package ui.conversation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.learn.engspanish.R
import com.learn.engspanish.core.common.android.model.Conversation

class ConversationAdapter(private val onClickListener: (Conversation) -> Unit) :
    RecyclerView.Adapter<ConversationViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero until setConversations is first called.
     */
    private var conversations: MutableList<Conversation> = mutableListOf()

    override fun getItemCount(): Int {
        return conversations.size
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        holder.bind(conversations[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        return ConversationViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_conversation_list, parent, false), onClickListener)
    }

    /**
     * Función que actualiza la lista de conversaciones.
     *
     * @param newItems conversaciones a mostrar
     */
    fun setConversations(newItems: List<Conversation>) {
        // Copies the caller's list, so later changes the caller makes to its own list do not reach
        // the rows.
        val mutableNewItems = mutableListOf<Conversation>()
        mutableNewItems.addAll(newItems)

        conversations = mutableNewItems
        // Marks every item as possibly changed, so all visible rows are rebound with no per-item
        // animation.
        notifyDataSetChanged()
    }
}
