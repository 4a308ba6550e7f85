/*
 * Lists ExamModel days from a private list. updateItems replaces that list wholesale and redraws
 * every row, since no diff is computed. A tap reports the row's position at click time together
 * with the bound model.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.learn.engspanish.R
import com.learn.engspanish.models.ExamModel

/** The exam days grid: name, icon and a lock on the days still closed. */
class ExamAdapter(
    private val onClick: (Int, ExamModel) -> Unit
) : RecyclerView.Adapter<ExamAdapter.ViewHolder>() {

    /**
     * updateItems copies the caller's elements in here, so later changes to the caller's list show
     * only after another updateItems.
     */
    private val items = mutableListOf<ExamModel>()

    fun updateItems(list: List<ExamModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_exam, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.exam_name).text = item.name
        // An icon of 0 skips setImageResource, and the view keeps the image it already holds.
        if (item.icon != 0) holder.itemView.findViewById<ImageView>(R.id.exam_icon).setImageResource(item.icon)
        holder.itemView.findViewById<ImageView>(R.id.exam_lock).visibility =
            if (item.isLocked) View.VISIBLE else View.GONE
        // The position is read when the tap happens, not at bind, so it reflects moves since
        // binding. It is RecyclerView.NO_POSITION (-1) once the row has left the adapter.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition, item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
