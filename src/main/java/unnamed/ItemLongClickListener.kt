/*
 * Long-click listener bound to one adapter row, resolving the row's current position when the
 * click happens.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.entity.node.BaseNode

internal class ItemLongClickListener(
        private val adapter: ActivityAdapter<*>,
        private val holder: BaseViewHolder,
        private val item: BaseNode
) : View.OnLongClickListener {

    // Looks up the long-clicked item; the long click is never consumed
    override fun onLongClick(v: View): Boolean {
        // NO_POSITION means the row is detached or awaiting layout, so the lookup is skipped and
        // false returned.
        return holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let {
                    adapter.data[it]
                    false
                } ?: false
    }
}
