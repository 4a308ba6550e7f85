/*
 * Shows FAQ entries in a RecyclerView, binding each row with fixed Yes/No labels and a flag for
 * whether that entry is expanded. The three click callbacks are handed unchanged to every view
 * holder. Expansion state is kept by the caller, which passes the whole expanded list to
 * setExpandedItems.
 */
package ui.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.learn.engspanish.R
import com.learn.engspanish.models.FaqModel
import java.util.ArrayList

class FaqAdapter(private val onClickListener: (FaqModel) -> Unit,private val onPositiveClickListener: (FaqModel) -> Unit,private val onNegativeClickListener: (FaqModel) -> Unit) :
    RecyclerView.Adapter<FaqViewHolder>() {

    private var items = emptyList<FaqModel>()
    /**
     * An item counts as expanded only if an equal FaqModel, by equals, is in this list.
     */
    private var expandedItems: List<FaqModel> =  ArrayList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val item = items[position]
        // The same two labels are passed for every row.
        holder.bind(
            listOf("Yes","No"),
            item,
            expandedItems.contains(item)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false)
        return FaqViewHolder(layout,onClickListener,onPositiveClickListener,onNegativeClickListener)
    }

    fun setItems(items: List<FaqModel>) {
        this.items = items
        notifyDataSetChanged()
    }
    fun setExpandedItems(containerModels: List<FaqModel>) {
        this.expandedItems = containerModels
        // Every row is redrawn, since any item may have changed expanded state.
        notifyDataSetChanged()
    }

}
