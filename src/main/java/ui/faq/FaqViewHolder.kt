/*
 * Renders one FAQ card in a RecyclerView: bind fills the question and answer, toggles the answer
 * section by the expanded flag, and rebuilds a row of option chips from the given strings. Clicks
 * go to the three callbacks passed in by the adapter, which holds the expanded state and must call
 * bind again to redraw it.
 */
package ui.faq

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.styles.ViewIds
import com.google.android.flexbox.FlexboxLayout
import com.learn.engspanish.R
import com.learn.engspanish.models.FaqModel

class FaqViewHolder(private val view: View,
                    private val onClickListener: (FaqModel) -> Unit,
                    private val onPositiveClickListener: (FaqModel) -> Unit,
                    private val onNegativeClickListener: (FaqModel) -> Unit) :
    RecyclerView.ViewHolder(view) {
    fun bind(
        list: List<String>,
        obj: FaqModel,
        isExpanded: Boolean
    ) {
        itemView.findViewById<TextView>(ViewIds.tvQuestion).text = obj.question
        itemView.findViewById<TextView>(ViewIds.tvAnswer).text = obj.answer
        // Expanded shows the up arrow plus the answer and its container; collapsed hides both with
        // GONE so the card shrinks instead of leaving blank space.
        if (isExpanded){
            itemView.findViewById<ImageView>(ViewIds.ivArrow).setImageResource(R.drawable.ic_arrow_up_18dp)
            itemView.findViewById<TextView>(ViewIds.tvAnswer).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(ViewIds.expandableContainer).visibility = View.VISIBLE
        }else{
            itemView.findViewById<ImageView>(ViewIds.ivArrow).setImageResource(R.drawable.ic_arrow_down_18dp)
            itemView.findViewById<TextView>(ViewIds.tvAnswer).visibility = View.GONE
            itemView.findViewById<LinearLayout>(ViewIds.expandableContainer).visibility = View.GONE
        }
        // Remove previously added option views
        itemView.findViewById<FlexboxLayout>(ViewIds.flexOptions).removeAllViews()

        for (item in list) {
            // Inflate and add new views
            val view = LayoutInflater.from(itemView.context).inflate(R.layout.item_faq_view, null)
            val tvSynonym = view.findViewById<TextView>(R.id.tvSynonym)
            if (item == "Yes")
            {
                tvSynonym.text = itemView.context.getString(R.string.yes)
            }
            else
                if (item == "No"){
                    tvSynonym.text = itemView.context.getString(R.string.no)
                }else {
                    tvSynonym.text = itemView.context.getString(R.string.yes)
                }
            // The listener captures this item's string and model, so a click on a recycled holder
            // reports the item bound most recently.
            tvSynonym.setOnClickListener { view -> handleOptionClick(item,this,obj,view) }
            itemView.findViewById<FlexboxLayout>(ViewIds.flexOptions).addView(view)
        }

        itemView.findViewById<LinearLayout>(ViewIds.itemContainer).setOnClickListener { view -> handleCardClick(this,obj,view) }
    }

    private fun handleOptionClick(item: String, holder: FaqViewHolder, obj: FaqModel, view: View) {
        // Only the exact string "Yes" fires the positive callback; any other value, including
        // "No", fires the negative one.
        if (item == "Yes"){
            holder.onPositiveClickListener(obj)
        }else{
            holder.onNegativeClickListener(obj)
        }
    }

    private fun handleCardClick(holder: FaqViewHolder, obj: FaqModel, view: View) {
        holder.onClickListener(obj)
    }

}
