/*
 * Shows phrases in a RecyclerView, binding each row with its phrase and one shared flag that says
 * whether the translation is shown first. Click, favorite and share callbacks go straight to each
 * view holder. Both setters replace state and redraw the whole list.
 */
package ui.phrase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.learn.engspanish.R
import com.learn.engspanish.models.PhraseWrapper

class PhraseAdapter(
    private val onClickListener: (PhraseWrapper) -> Unit,
    private val onFavoriteListener: (PhraseWrapper) -> Unit,
    private val onShareListener: (PhraseWrapper) -> Unit
) :
    RecyclerView.Adapter<PhraseViewHolder>() {
    /**
     * Rows are bound with false until setReversed(true) is called.
     */
    private var showTranslationFirst: Boolean = false
    private var items = emptyList<PhraseWrapper>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PhraseViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, showTranslationFirst)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_phrase_details, parent, false)
        return PhraseViewHolder(layout, onClickListener, onFavoriteListener,onShareListener)
    }

    fun setItems(items: List<PhraseWrapper>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setReversed(reversed: Boolean) {
        this.showTranslationFirst = reversed
        // All rows are rebound because the flag is shared by every row, not stored per item.
        notifyDataSetChanged()
    }
}
