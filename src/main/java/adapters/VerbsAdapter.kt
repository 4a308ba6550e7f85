/*
 * Shows TenseEntry verbs through ListAdapter. It borrows VerbSummaryAdapter's ViewHolder, whose
 * bind fills the item_verb row and wires onSpeak. Diff keys each row on the verb.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import models.TenseEntry
import verblist.VerbSummaryAdapter

// A letter's verbs with their present and past; a click speaks the verb
class VerbsAdapter(private val onSpeak: (TenseEntry) -> Unit) :
    ListAdapter<TenseEntry, VerbSummaryAdapter.ViewHolder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VerbSummaryAdapter.ViewHolder(
        LayoutInflater.from(parent.context).inflate(com.learn.engspanish.R.layout.item_verb, parent, false)
    )

    override fun onBindViewHolder(holder: VerbSummaryAdapter.ViewHolder, position: Int) =
        holder.bind(getItem(position), onSpeak)

    private object Diff : DiffUtil.ItemCallback<TenseEntry>() {
        // Two entries with the same verb count as one row.
        override fun areItemsTheSame(oldItem: TenseEntry, newItem: TenseEntry) = oldItem.verb == newItem.verb

        // Only translation, pronoun and conjugation decide a redraw. A change in any other field
        // leaves the row as it was drawn.
        override fun areContentsTheSame(oldItem: TenseEntry, newItem: TenseEntry) =
            oldItem.translation == newItem.translation && oldItem.pronoun == newItem.pronoun &&
                oldItem.conjugation == newItem.conjugation
    }
}
