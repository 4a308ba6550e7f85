/*
 * Inflates a layout resource off the main thread and queues work until the inflated view is added.
 * Callers start with inflateLayout; whenAttached runs an action at once after inflation, or stores
 * it for onViewInflated to run later.
 */
package com.learn.engspanish.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

class AsyncInflateFrameLayout
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
        // Becomes true only after the inflated child is added, not when the layout joins a window.
        private var attached = false
        private val pendingActions = mutableListOf<(AsyncInflateFrameLayout) -> Unit>()

        init {
            layoutParams =
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                )
        }

        fun inflateLayout(layoutRes: Int) {
            val inflater = AsyncLayoutInflater(context)
            // The callback arrives on the main thread, and the inflater does not attach the view,
            // so onViewInflated adds it itself.
            inflater.inflate(layoutRes, this) { v, _, _ ->
                onViewInflated(v)
            }
        }

        private fun onViewInflated(view: View) {
            addView(view)
            attached = true
            // Queued actions run in the order they were registered, then the list is cleared so
            // none runs twice.
            pendingActions.forEach { it(this) }
            pendingActions.clear()
        }

        fun whenAttached(action: AsyncInflateFrameLayout.() -> Unit) {
            if (attached) {
                action()
            } else {
                pendingActions.add { it.action() }
            }
        }
    }
