/*
 * Binds one VocabularyEntity to a category row by filling its text, subtext and icon, showing or
 * hiding the lock button from isLocked, and sending row clicks to the callback given at
 * construction. Every bind sets each view again, so a recycled holder keeps nothing from its
 * previous item. clearAnimation and getItemContainer let the owning adapter stop row animation and
 * reach the container.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.styles.ViewIds
import com.google.android.material.button.MaterialButton
import com.learn.engspanish.models.VocabularyEntity
import com.learn.engspanish.ui.AsyncInflateFrameLayout

private typealias OnCategoryClick = (VocabularyEntity) -> Unit

class VocabularyViewHolder(
    private val container: AsyncInflateFrameLayout,
    private val onClickListener: OnCategoryClick,
) : RecyclerView.ViewHolder(container) {

    fun bind(
        obj: VocabularyEntity,
    ) {
        itemView.findViewById<TextView>(ViewIds.vocabulary_text).text = obj.text
        itemView.findViewById<TextView>(ViewIds.vocabulary_sub_text).text = obj.subText
        // iconPath is used as a drawable resource id, resolved with the container's context, so it
        // must name an existing drawable.
        itemView.findViewById<ImageView>(ViewIds.vocabulary_icon).setImageDrawable(
            ContextCompat.getDrawable(
                container.context,
                obj.iconPath
            )
        )

        itemView.findViewById<MaterialButton>(ViewIds.button_locked).apply {
            // Both branches assign visibility, so a recycled row never keeps the previous item's
            // lock state, and GONE removes the button from layout instead of leaving a gap.
            visibility = if (obj.isLocked) View.VISIBLE else View.GONE
        }
        // The listener is replaced on each bind, so clicks carry the currently bound entity.
        itemView.findViewById<ConstraintLayout>(ViewIds.vocabulary_item).setOnClickListener { view: View ->
            this.onItemClicked(obj = obj, view = view)
        }
    }

    fun clearAnimation() {
        itemView.clearAnimation()
    }

    fun getItemContainer(): AsyncInflateFrameLayout = container

    private fun onItemClicked(obj: VocabularyEntity, view: View) {
        onClickListener(obj)
    }
}
