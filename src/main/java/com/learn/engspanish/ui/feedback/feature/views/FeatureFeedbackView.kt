/*
 * A vertical, horizontally centred picture-over-label item that reports its own type to a callback
 * when it is tapped. The owner supplies the type, picture, text and callback, and switches the
 * selected look on and off through setItemSelected.
 */
package com.learn.engspanish.ui.feedback.feature.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.callback.ItemSelectedCallback

/** One rating of the feature feedback dialog (poor ... excellent): a picture over its name, selectable. */
class FeatureFeedbackView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val image = ImageView(context)
    private val text = TextView(context)
    private var viewType = 0
    private var callback: ItemSelectedCallback? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(image)
        addView(text)
        // The click reports viewType as it is at tap time, which is 0 until setViewType runs; when
        // no callback has been set, a tap does nothing.
        setOnClickListener { callback?.onItemSelected(viewType) }
    }

    fun setViewType(type: Int) {
        viewType = type
    }

    fun setCallback(callback: ItemSelectedCallback) {
        this.callback = callback
    }

    fun setItemImage(@DrawableRes resId: Int) = image.setImageResource(resId)

    fun setItemText(value: String) {
        text.text = value
    }

    fun setItemSelected(selected: Boolean) {
        // The selected state is also pushed to both children, so their own selector drawables or
        // colour lists can follow it.
        isSelected = selected
        image.isSelected = selected
        text.isSelected = selected
    }
}
