/*
 * Lists the words of one category. setItems replaces the whole list, and setLanguageFlag sets the
 * order the two languages are shown in; each of them redraws every row. Rows are
 * AsyncInflateFrameLayout containers that inflate item_vocab_model, and each bind is deferred to
 * whenAttached, which passes the item with the current flag.
 */
package com.learn.engspanish.ui.vocabulary.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.VocabModelViewHolder
import com.learn.engspanish.R
import com.learn.engspanish.models.VocabModel
import com.learn.engspanish.ui.AsyncInflateFrameLayout

/** The words of one vocabulary category, English and Spanish; [setLanguageFlag] puts Spanish first. */
class VocabularyListAdapter(
    private val onClick: (VocabModel) -> Unit
) : RecyclerView.Adapter<VocabModelViewHolder>() {

    private val items = mutableListOf<VocabModel>()
    private var reversed = false

    fun setItems(list: List<VocabModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setLanguageFlag(reversed: Boolean) {
        this.reversed = reversed
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VocabModelViewHolder {
        val container = AsyncInflateFrameLayout(parent.context)
        container.inflateLayout(R.layout.item_vocab_model)
        return VocabModelViewHolder(container, onClick)
    }

    override fun onBindViewHolder(holder: VocabModelViewHolder, position: Int) {
        val item = items[position]
        // reversed is read when the callback runs, so the flag set most recently before then is
        // the one shown.
        holder.getItemContainer().whenAttached { holder.bind(item, reversed) }
    }
}
