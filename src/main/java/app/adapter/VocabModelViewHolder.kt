/*
 * Binds one VocabModel to a list row by writing menu1 and menu3 into two text views, swapping them
 * when reversed is set, and forwarding row clicks to the callback given at construction. Views are
 * looked up again on every bind, so a recycled holder has its text and listener replaced each
 * time. clearAnimation and getItemContainer give the owning adapter a way to stop row animation
 * and reach the container.
 */
package app.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.styles.ViewIds
import com.learn.engspanish.models.VocabModel
import com.learn.engspanish.ui.AsyncInflateFrameLayout

private typealias OnClick = (VocabModel) -> Unit

class VocabModelViewHolder(
    private val container: AsyncInflateFrameLayout,
    private val onClickListener: OnClick
) : RecyclerView.ViewHolder(container) {

    fun bind(
        obj: VocabModel,
        reversed: Boolean
    ) {
        // For example, reversed true shows menu3 as primary and menu1 below it, while false shows
        // menu1 first.
        when (reversed) {
            true -> {
                itemView.findViewById<TextView>(ViewIds.primary_text).text = obj.menu3
                itemView.findViewById<TextView>(ViewIds.secondary_text).text = obj.menu1
            }

            else -> {
                itemView.findViewById<TextView>(ViewIds.primary_text).text = obj.menu1
                itemView.findViewById<TextView>(ViewIds.secondary_text).text = obj.menu3
            }
        }

        // Setting a fresh listener on every bind replaces the earlier one, so a recycled row
        // reports the object it currently shows.
        itemView.findViewById<ConstraintLayout>(ViewIds.vocab_model_item).setOnClickListener { view: View ->
            onItemClicked(
                obj = obj,
                view = view
            )
        }
    }

    fun clearAnimation() {
        itemView.clearAnimation()
    }

    fun getItemContainer(): AsyncInflateFrameLayout = container

    /**
     * Only obj reaches the callback.
     */
    private fun onItemClicked(obj: VocabModel, view: View) {
        onClickListener(obj)
    }
}
