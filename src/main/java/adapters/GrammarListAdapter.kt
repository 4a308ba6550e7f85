/*
 * Shows GListItemNew lessons with an icon, a heading and a lock, and passes the tapped item to
 * onClick. ListAdapter takes lists through submitList. Diff tracks each lesson by originalIndex
 * rather than by its place in the list.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.learn.engspanish.R
import com.learn.engspanish.models.GListItemNew

// Lessons of a grammar section; a locked lesson shows its lock
class GrammarListAdapter(private val onClick: (GListItemNew) -> Unit) :
    ListAdapter<GListItemNew, GrammarListAdapter.ViewHolder>(Diff) {

    /**
     * The three views are looked up once per holder, so binding a recycled row costs no further
     * findViewById calls.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.ivGrammarIcon)
        val heading: TextView = view.findViewById(R.id.tvGrammarHeading)
        val lock: ImageView = view.findViewById(R.id.ivGrammarLock)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_grammar_list, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The images field is used as a drawable resource id.
        holder.icon.setImageResource(item.images)
        holder.heading.text = item.heading
        holder.lock.visibility = if (item.isLocked) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { onClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<GListItemNew>() {
        /**
         * Keyed on originalIndex, a lesson keeps its identity when the submitted list is filtered
         * or reordered, whatever its heading or position.
         */
        override fun areItemsTheSame(oldItem: GListItemNew, newItem: GListItemNew) =
            oldItem.originalIndex == newItem.originalIndex

        override fun areContentsTheSame(oldItem: GListItemNew, newItem: GListItemNew) = oldItem == newItem
    }
}
