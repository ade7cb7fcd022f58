package unnamed

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Common base for node items; each provider casts the node it draws.
 */
abstract class NodeItemBase : AdapterItemProvider<Any>() {
    val createActivityAdapter: CreateActivityAdapter
        get() = weakAdapter?.get() as CreateActivityAdapter

    val adapter: CreateActivityAdapter
        @JvmName("createActivityAdapterOf") get() = createActivityAdapter

    fun activityFragment() = createActivityAdapter.activityFragment

    /**
     * A tap on the row goes to onChildClick.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) =
        onChildClick(helper, view, data, position)
}
