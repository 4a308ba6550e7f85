/*
 * Shows LearningEntity tiles in a RecyclerView and hands the tapped entity to the callback given
 * at construction. Lists arrive through ListAdapter's submitList. The Diff callback then decides
 * per entry whether to move, keep or redraw a row.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.learn.engspanish.R
import com.learn.engspanish.models.LearningEntity

/** The Learning tab's tiles: icon, title and a lock for the ones still closed. */
class LearningListAdapter(
    private val onClick: (LearningEntity) -> Unit
) : ListAdapter<LearningEntity, LearningListAdapter.ViewHolder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_learning_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.learning_text).setText(item.text)
        holder.itemView.findViewById<ImageView>(R.id.learning_icon).setImageResource(item.icon)
        // Both branches are set on every bind because holders are recycled, and a reused row could
        // otherwise keep the previous tile's lock.
        holder.itemView.findViewById<ImageView>(R.id.learning_lock).visibility =
            if (item.locked) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { onClick(item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private object Diff : DiffUtil.ItemCallback<LearningEntity>() {
        /**
         * Identity is the text alone, so two entries with equal text count as one tile. Any other
         * difference found by equals only redraws that row.
         */
        override fun areItemsTheSame(oldItem: LearningEntity, newItem: LearningEntity) = oldItem.text == newItem.text
        override fun areContentsTheSame(oldItem: LearningEntity, newItem: LearningEntity) = oldItem == newItem
    }
}
