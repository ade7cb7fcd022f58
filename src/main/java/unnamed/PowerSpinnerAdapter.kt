/*
 * A RecyclerView adapter for a PowerSpinnerView that shows LocalizedTitle items as single-line
 * text rows. Each bound row gets a RowClickListener holding its position. f applies a selection:
 * it updates selectedIndex, makes the spinner show the chosen title, and calls the listener with
 * the old and new index and item. e replaces the list, and c sets the listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerView

class PowerSpinnerAdapter(
        override val spinnerView: PowerSpinnerView,
        @set:JvmName("replaceItems") var items: List<LocalizedTitle> = emptyList(),
) : RecyclerView.Adapter<PowerSpinnerAdapter.ItemViewHolder>(), jn3<LocalizedTitle> {
    override var listener: OnSpinnerItemSelectedListener<LocalizedTitle>? = null

    /**
     * The value is copied from the spinner once, at construction.
     */
    override var selectedIndex = spinnerView.selectedIndex

    /**
     * Passing null removes the listener.
     */
    override fun c(listener: OnSpinnerItemSelectedListener<LocalizedTitle>?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun e(itemList: List<LocalizedTitle>) {
        items = itemList
    }

    override fun f(index: Int) {
        // On an empty list a selection does nothing.
        if (items.isNotEmpty()) {
            val oldIndex = selectedIndex
            selectedIndex = index
            spinnerView.notifyItemSelected(index, items[index].title)
            // Both oldIndex and index must be within items. For example, moving from 0 to 2 calls
            // the listener with (0, items[0], 2, items[2]).
            listener?.onItemSelected(oldIndex, items[oldIndex], index, items[index])
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.textView.text = items[position].title
        // Each bind makes a new listener with the position at bind time.
        holder.itemView.setOnClickListener(RowClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // This is the platform's single-text layout, whose TextView has the id text1. attachToRoot
        // is false because RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(
            val view: View
    ) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(android.R.id.text1)
    }
}
