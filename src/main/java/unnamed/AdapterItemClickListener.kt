/*
 * On a click, looks up the holder's current position in the adapter and reads the item at that
 * index from the adapter's data, stopping early while the holder has no position.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.entity.node.BaseNode

class AdapterItemClickListener(
    val adapter: ActivityAdapter<*>,
    val holder: BaseViewHolder,
    val item: BaseNode
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentPos = holder.adapterPosition
        // NO_POSITION (-1) comes for example during removal; indexing with it would throw.
        if (currentPos == RecyclerView.NO_POSITION) {
            return
        }

        adapter.data[currentPos]
    }
}
