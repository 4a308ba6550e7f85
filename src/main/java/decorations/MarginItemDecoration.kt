/*
 * Splits each horizontal gap across the columns so that every gap adds up to spacing, and adds a
 * top gap to every row after the first. Example: spacing 30 with spanCount 3 gives left/right
 * offsets of 0/20, 10/10 and 20/0 for the three columns.
 */
package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even spacing between the items of a list (spanCount 1) or a grid. */
class MarginItemDecoration(private val spacing: Int, private val spanCount: Int = 1) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount) outRect.top = spacing
    }
}
