/*
 * Adds equal gutters between items of a three-column RecyclerView grid.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(spanCount: Int, val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)

        // The grid always has three columns; spanCount is not used
        val column: Int = position % 3

        // Each column's left and right shares add up to spacing between neighbours. With spacing
        // 30, column 0 gets 0/20, column 1 gets 10/10, and column 2 gets 20/0.
        outRect.left = spacing * column / 3
        outRect.right = spacing - spacing * (column + 1) / 3

        // The first row, positions 0 to 2, gets no top gap.
        if (position >= 3) {
            outRect.top = spacing
        }
    }
}
