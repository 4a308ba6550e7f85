/*
 * Renders one phrase row in a RecyclerView and routes its taps. bind writes the English and
 * Spanish text in an order chosen by the reversed flag and attaches click handlers; the action
 * icon calls the click callback directly, while the more icon opens a popup whose menu depends on
 * whether the phrase is favorited. Menu selections go to the favorite or share callback supplied
 * by the adapter.
 */
package ui.phrase

import android.annotation.SuppressLint
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.recyclerview.widget.RecyclerView
import app.styles.ViewIds
import com.learn.engspanish.R
import com.learn.engspanish.models.PhraseWrapper

class PhraseViewHolder(
    private val view: View,
    private val onClickListener: (PhraseWrapper) -> Unit,
    private val onFavoriteListener: (PhraseWrapper) -> Unit,
    private val onShareListener: (PhraseWrapper) -> Unit
) : RecyclerView.ViewHolder(view) {
    fun bind(obj: PhraseWrapper, reversed: Boolean) {
        // reversed true puts the Spanish text in the headline and English below it; false does the
        // opposite.
        if (reversed) {
            itemView.findViewById<TextView>(ViewIds.tvPhrase).text = obj.phrase.sp
            itemView.findViewById<TextView>(ViewIds.tvTranslation).text = obj.phrase.en
        } else {
            itemView.findViewById<TextView>(ViewIds.tvPhrase).text = obj.phrase.en
            itemView.findViewById<TextView>(ViewIds.tvTranslation).text = obj.phrase.sp
        }
        itemView.findViewById<ImageView>(ViewIds.ivAction).setOnClickListener { view -> handleItemClick(this, obj, view) }
        itemView.findViewById<ImageView>(ViewIds.ivMore).setOnClickListener { view -> handleMoreClick(this, obj, view) }
    }

    private fun getFavoriteListener(holder: PhraseViewHolder) =
        holder.onFavoriteListener

    private fun getShareListener(holder: PhraseViewHolder) =
        holder.onShareListener

    private fun handleItemClick(holder: PhraseViewHolder, obj: PhraseWrapper, view: View) {
        holder.onClickListener(obj)
    }

    /**
     * The popup is attached to the anchor view rather than the tapped icon, so its position
     * follows where that view sits in the layout.
     */
    private fun handleMoreClick(holder: PhraseViewHolder, obj: PhraseWrapper, view: View) {
        val moreButton = holder.itemView.findViewById<ImageView>(ViewIds.ivMore)
        val anchorView = holder.itemView.findViewById<View>(ViewIds.anchor)
        holder.showPopupMenu(obj, moreButton, anchorView)
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted AppCompat internals, hence the lint
     * suppression; they allow icons in the popup through setForceShowIcon.
     */
    @SuppressLint("RestrictedApi")
    private fun showPopupMenu(obj: PhraseWrapper, view: View, anchor: View) {
        val menuBuilder = MenuBuilder(view.context)
        val menuInflater = MenuInflater(view.context)
        if (obj.favorited) {
            menuInflater.inflate(R.menu.phrase_favorited_popup_menu, menuBuilder)
        } else {
            menuInflater.inflate(R.menu.phrase_non_favorited_popup_menu, menuBuilder)
        }

        val popupMenuHelper = MenuPopupHelper(view.context, menuBuilder, anchor)
        popupMenuHelper.setForceShowIcon(true)

        menuBuilder.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                return when (item.itemId) {
                    // Both favorite items go to the same callback, which gets the model and must
                    // decide from its favorited state whether to add or remove. Returning true
                    // marks the selection handled; any other id returns false.
                    R.id.action_add_favorites, R.id.action_remove_favorite -> {
                        getFavoriteListener(this@PhraseViewHolder).invoke(obj)
                        true
                    }

                    R.id.action_share -> {
                        getShareListener(this@PhraseViewHolder).invoke(obj)
                        true
                    }

                    else -> false
                }
            }

            override fun onMenuModeChange(menu: MenuBuilder) {}
        })

        popupMenuHelper.show()
    }
}
