package unnamed

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.entity.node.BaseNode as ActivityItem3

class AdapterItemClickListener(
    val adapter: ActivityAdapter<*>,
    val holder: BaseViewHolder,
    val item: ActivityItem3
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The position is read at click time because the item may have moved since binding.
        val currentPos = holder.adapterPosition
        // -1 is RecyclerView.NO_POSITION, for example during removal; indexing with it would
        // throw.
        if (currentPos == -1) {
            return
        }
        val adjustedPos = currentPos

        adapter.data[adjustedPos]
    }
}
