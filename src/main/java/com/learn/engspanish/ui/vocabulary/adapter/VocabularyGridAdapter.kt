/*
 * Shows vocabulary categories in a RecyclerView, and updateItems swaps the whole list. Each cell
 * is an AsyncInflateFrameLayout that inflates item_vocabulary. Binding is passed to the
 * container's whenAttached callback instead of running at once, and clicks go to the onClick given
 * at construction.
 */
package com.learn.engspanish.ui.vocabulary.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.VocabularyViewHolder
import com.learn.engspanish.R
import com.learn.engspanish.models.VocabularyEntity
import com.learn.engspanish.ui.AsyncInflateFrameLayout

/** The vocabulary categories grid. */
class VocabularyGridAdapter(
    private val onClick: (VocabularyEntity) -> Unit
) : RecyclerView.Adapter<VocabularyViewHolder>() {

    private val items = mutableListOf<VocabularyEntity>()

    fun updateItems(list: List<VocabularyEntity>) {
        items.clear()
        items.addAll(list)
        // No per-item diff is kept, so every visible cell is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VocabularyViewHolder {
        val container = AsyncInflateFrameLayout(parent.context)
        container.inflateLayout(R.layout.item_vocabulary)
        return VocabularyViewHolder(container, onClick)
    }

    override fun onBindViewHolder(holder: VocabularyViewHolder, position: Int) {
        val item = items[position]
        holder.getItemContainer().whenAttached { holder.bind(item) }
    }
}
