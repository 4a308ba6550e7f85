/*
 * Lists GrammarModel search results. A result carrying a verb shows "verb - translation" with a
 * visible speaker. Any other result shows its plain text. setItems replaces the list and redraws
 * every row. On tap, verb rows go to onSpeak with their TenseEntry, and all other rows go to
 * onClick.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.learn.engspanish.R
import com.learn.engspanish.models.GrammarModel
import models.TenseEntry

// Grammar search results: lessons and sections open on click, verbs also speak
class TenseAdapter(
    private val onClick: (GrammarModel) -> Unit,
    private val onSpeak: (TenseEntry) -> Unit
) : RecyclerView.Adapter<TenseAdapter.ViewHolder>() {

    /**
     * Holds the caller's list itself, which setItems swaps in.
     */
    private var items: List<GrammarModel> = emptyList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.tvTenseText)
        val speak: ImageView = view.findViewById(R.id.ivTenseSpeak)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<GrammarModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_tense, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val verb = item.verb
        // For example, a verb "go" with translation "ir" shows as "go - ir". A result without a
        // verb shows item.text.
        holder.text.text = if (verb != null) "${verb.verb} - ${verb.translation}" else item.text
        holder.speak.visibility = if (verb != null) View.VISIBLE else View.GONE
        // When verb is null the speaker is hidden, and this listener does nothing.
        holder.speak.setOnClickListener { verb?.let(onSpeak) }
        // A verb row speaks on a row tap as well, so onClick only ever receives results without a
        // verb.
        holder.itemView.setOnClickListener { if (verb != null) onSpeak(verb) else onClick(item) }
    }
}
