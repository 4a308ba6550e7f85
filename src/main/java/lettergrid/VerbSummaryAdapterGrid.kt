/*
 * RecyclerView adapter that shows one text cell per VerbSummary and passes the tapped summary to
 * the constructor's callback. setItems replaces the whole list and redraws every cell, with no
 * diffing.
 */
package lettergrid

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.learn.engspanish.R
import models.VerbSummary

// The letters of the verbs grid; a click opens the letter's verbs
class VerbSummaryAdapterGrid(private val onClick: (VerbSummary) -> Unit) :
    RecyclerView.Adapter<VerbSummaryAdapterGrid.ViewHolder>() {

    /**
     * Starts empty, so the grid shows no cells until setItems is called.
     */
    private var items: List<VerbSummary> = emptyList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val letter: TextView = view.findViewById(R.id.tvLetter)
    }

    fun setItems(items: List<VerbSummary>) {
        this.items = items
        refresh()
    }

    /**
     * Redraws all cells; the lint suppression allows this in place of per-item notifications.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_verb_letter, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // trim drops surrounding whitespace, so a letter "A " shows as "A".
        holder.letter.text = item.letter.trim()
        // The listener captures this position's item, and a recycled holder gets a new listener on
        // every bind.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
