/*
 * RecyclerView drawing-order callback, shared through one static instance.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

// Draws the children in reverse order
class ReverseIndexOrder : RecyclerView.ChildDrawingOrderCallback {
    companion object {
        @JvmField
        val instance = ReverseIndexOrder()
    }

    /**
     * With 3 children, drawing steps 0, 1, 2 draw children 2, 1, 0.
     */
    override fun onGetChildDrawingOrder(childCount: Int, i: Int): Int = childCount - i - 1
}
