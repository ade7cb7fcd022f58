/*
 * Triggers paging as the list nears its end. Both flags are read through property references, so
 * every check sees the current values held by their owner.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KProperty0

/**
 * Calls [onLoad] when the list is scrolled down, or laid out (dy 0) with rows shown, to within
 * [visibleThreshold] rows of its end, unless a page is loading or every page has been read. Both
 * flags are read on every scroll, so a page too short to fill the list asks for the next one.
 */
class EndlessRecyclerOnScrollListener(
    private val layoutManager: RecyclerView.LayoutManager,
    recyclerView: RecyclerView,
    private val visibleThreshold: Int,
    private val isLoading: KProperty0<Boolean>,
    private val hasAllItems: KProperty0<Boolean>,
    private val onLoad: () -> Unit
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy < 0 || isLoading.get() || hasAllItems.get()) return

        // The cast limits this listener to a LinearLayoutManager or a subclass; any other layout
        // manager throws ClassCastException here.
        val lastVisible = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // The check compares against the last index, itemCount - 1. With 20 items and a threshold
        // of 5, loading starts once row 14 is visible, because 14 + 5 >= 19.
        if (lastVisible + visibleThreshold >= layoutManager.itemCount - 1) {
            // A layout (dy 0) takes no adapter change: its load waits until the layout is done.
            if (dy == 0) recyclerView.post { if (!isLoading.get() && !hasAllItems.get()) onLoad() } else onLoad()
        }
    }
}
