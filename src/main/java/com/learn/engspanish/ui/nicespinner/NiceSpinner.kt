package com.learn.engspanish.ui.nicespinner

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow

/**
 * A text view showing the selected item of a list; a tap opens the list, and picking an item selects it
 * and tells the listener (only a user's pick does, not setSelectedIndex).
 */
class NiceSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var items: List<String> = emptyList()
    private var selected = 0
    private var listener: ((Int) -> Unit)? = null

    private val popup = ListPopupWindow(context).apply {
        anchorView = this@NiceSpinner
        isModal = true
        setOnItemClickListener { _, _, position, _ ->
            dismiss()
            setSelectedIndex(position)
            listener?.invoke(position)
        }
    }

    init {
        setOnClickListener { if (items.isNotEmpty()) popup.show() }
    }

    fun attachDataSource(list: List<String>) {
        items = list.toList()
        popup.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, items))
        setSelectedIndex(selected.coerceIn(0, maxOf(items.size - 1, 0)))
    }

    fun setSelectedIndex(position: Int) {
        if (position !in items.indices) return
        selected = position
        text = items[position]
    }

    fun getSelectedIndex(): Int = selected

    fun setOnSpinnerItemSelectedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
