/*
 * Binds listening-day models to grid cells, showing an icon, a label in the device language and a
 * lock mark; tapping a cell passes its model back. ListAdapter diffs each submitted list off the
 * main thread, treats items as the same when their originalIndex matches, and redraws a cell when
 * the models are not equal.
 */
package com.learn.engspanish.ui.listen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.learn.engspanish.R
import com.learn.engspanish.models.ListenModel
import java.util.Locale

// The listening days, two to a row; a locked day shows its lock
class ListenGridAdapter(private val onClick: (ListenModel) -> Unit) :
    ListAdapter<ListenModel, ListenGridAdapter.ViewHolder>(Diff) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.ivListenIcon)
        val title: TextView = view.findViewById(R.id.tvListenDay)
        val lock: ImageView = view.findViewById(R.id.ivListenLock)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_listen_grid, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.icon.setImageResource(model.iconPath)
        // A device language of "es" shows subText; any other language shows text.
        holder.title.text = if (Locale.getDefault().language == "es") model.subText else model.text
        // Visibility is set in both directions because a recycled holder still carries the
        // previous item's lock state.
        holder.lock.visibility = if (model.isLocked) View.VISIBLE else View.GONE
        // The listener is set again on every bind, so a recycled cell reports its current model
        // and not an earlier one.
        holder.itemView.setOnClickListener { onClick(model) }
    }

    private object Diff : DiffUtil.ItemCallback<ListenModel>() {
        override fun areItemsTheSame(oldItem: ListenModel, newItem: ListenModel) =
            oldItem.originalIndex == newItem.originalIndex

        override fun areContentsTheSame(oldItem: ListenModel, newItem: ListenModel) = oldItem == newItem
    }
}
