package app.utils

import android.view.View
import android.view.ViewGroup

/** Sets the given margins (px); the others stay as they are. */
fun View.setMargins(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left?.toInt() ?: params.leftMargin,
        top?.toInt() ?: params.topMargin,
        right?.toInt() ?: params.rightMargin,
        bottom?.toInt() ?: params.bottomMargin,
    )
    layoutParams = params
}
