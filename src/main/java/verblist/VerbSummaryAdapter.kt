/*
 * RecyclerView adapter for TenseEntry rows showing verb, translation, present and past forms; a
 * tapped row hands its entry to the onClick given at construction. setItems swaps the whole list
 * and redraws every row.
 */
package verblist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.learn.engspanish.R
import models.TenseEntry

// Verbs found by the verbs grid's search; a click speaks the verb
class VerbSummaryAdapter(private val onClick: (TenseEntry) -> Unit) :
    RecyclerView.Adapter<VerbSummaryAdapter.ViewHolder>() {

    /**
     * Starts empty, so no rows show until setItems is called.
     */
    private var items: List<TenseEntry> = emptyList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val verb: TextView = view.findViewById(R.id.tvVerb)
        private val translation: TextView = view.findViewById(R.id.tvVerbTranslation)
        private val present: TextView = view.findViewById(R.id.tvVerbPresent)
        private val past: TextView = view.findViewById(R.id.tvVerbPast)

        // The listener is set again on every bind, because a recycled holder would otherwise
        // report the entry it showed before.
        fun bind(entry: TenseEntry, onClick: (TenseEntry) -> Unit) {
            verb.text = entry.verb
            translation.text = entry.translation
            present.text = entry.present
            past.text = entry.past
            itemView.setOnClickListener { onClick(entry) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<TenseEntry>) {
        // The list is kept by reference, not copied. The full-refresh notify, the reason for the
        // lint suppression, redraws every row.
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_verb, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position], onClick)
}
