/*
 * Base RecyclerView adapter that tracks selected rows by position and leaves creating and filling
 * item views to subclasses. A tap on a row first updates the selection according to selectionMode,
 * then calls onItemClick with the same position. The extension functions at the end are setters
 * for the items and the mode.
 */
package unnamed

import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class SelectableAdapter<MODEL> : RecyclerView.Adapter<PlainViewHolder>() {
    abstract fun bindView(view: View, position: Int)
    abstract fun createItemView(parent: ViewGroup, viewType: Int): View

    var onItemClick: ((View, Int) -> Unit)? = null

    /**
     * Any assignment, even of the current mode, empties the selection and redraws every row.
     */
    var selectionMode = SelectionMode.NONE
        set(value) {
            field = value
            clearSelection()
        }

    /**
     * Replacing the list redraws all rows but leaves selectedPositions as they are.
     */
    open var items: List<MODEL> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    val selectedPositions = SparseBooleanArray()

    fun clearSelection() {
        selectedPositions.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the keys in ascending order. Entries are removed rather than set to false, so every
     * key counts as selected.
     */
    fun getSelectedPositions(): List<Int> = selectedPositions.let {
        ArrayList<Int>().apply {
            for (i in 0 until it.size())
            add(it.keyAt(i))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlainViewHolder {
        val view = createItemView(parent, viewType)

        return PlainViewHolder(view).apply {
            // The position is read from the holder at click time, not at creation, so it follows
            // the row after moves.
            bindClickListener(this) { it.layoutPosition }
        }
    }

    open fun bindClickListener(viewHolder: PlainViewHolder, clickPosition: (PlainViewHolder) -> Int) {
        viewHolder.itemView.setOnClickListener {
            toggleSelection(clickPosition(viewHolder))
            onItemClick?.invoke(it, clickPosition(viewHolder))
        }
    }

    /**
     * In SINGLE mode, if 2 is selected and 5 is tapped, 2 is removed and redrawn and 5 is added.
     * Tapping the selected row keeps it selected. MULTIPLE flips only the tapped row, and NONE
     * changes nothing and notifies nothing.
     */
    open fun toggleSelection(position: Int) {
        when (selectionMode) {
            SelectionMode.NONE -> return
            SelectionMode.SINGLE -> {
                getSelectedPositions().forEach {
                    selectedPositions.delete(it)
                    notifyItemChanged(it)
                }
                selectedPositions.put(position, true)
            }
            SelectionMode.MULTIPLE -> {
                if (selectedPositions[position, false]) {
                    selectedPositions.delete(position)
                } else {
                    selectedPositions.put(position, true)
                }
            }
        }

        // Redraws the tapped row so its bound view can show the new state.
        notifyItemRangeChanged(position, 1, null)
    }

    override fun onBindViewHolder(holder: PlainViewHolder, position: Int) {
        bindView(holder.itemView, position)
    }
}

fun <MODEL> SelectableAdapter<MODEL>.setItems(items: List<MODEL>) {
    this.items = items
}

fun <MODEL> SelectableAdapter<MODEL>.setSelectionMode(selectionMode: SelectionMode) {
    this.selectionMode = selectionMode
}
