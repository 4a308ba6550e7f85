/*
 * Lists VoiceInputModel texts, one TextView per row. setItems swaps the list and redraws every
 * row. A tap on a row passes its model to onItemClicked.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.learn.engspanish.R
import com.learn.engspanish.models.VoiceInputModel

/** The recogniser's alternatives, one row each; a tap picks one. */
class VoiceInputAdapter(private val onItemClicked: (VoiceInputModel) -> Unit) :
    RecyclerView.Adapter<VoiceInputAdapter.ViewHolder>() {

    private var items = emptyList<VoiceInputModel>()

    /**
     * The row's root view is the TextView itself, so the holder keeps no further view lookups.
     */
    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount() = items.size

    /**
     * The cast requires item_voice_input's root to be a TextView. Any other root throws
     * ClassCastException here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_voice_input, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.text
        holder.text.setOnClickListener { onItemClicked(item) }
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    fun setItems(items: List<VoiceInputModel>) {
        this.items = items
        notifyDataSetChanged()
    }
}
