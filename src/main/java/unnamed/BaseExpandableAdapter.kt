package unnamed

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp
import com.chad.library.adapter.base.provider.BaseItemProvider

import java.lang.ref.WeakReference

/**
 * Adapter that shows a tree of [BaseNode]s as a flat list.
 */
abstract class BaseExpandableAdapter constructor(@Suppress("UNUSED_PARAMETER") list: MutableList<BaseNode>? = null) :
    ActivityAdapter<BaseNode>(null) {

    /**
     * Registers a provider under its item view type.
     */
    fun addProvider(provider: NodeItemBase) {
        // A weak reference keeps the provider from holding the adapter in memory.
        @Suppress("UNCHECKED_CAST")
        provider.weakAdapter = WeakReference(this) as WeakReference<ActivityAdapter<Any>>
        @Suppress("UNCHECKED_CAST")
        getItemProviders().put(provider.itemViewType, provider as BaseItemProvider<BaseNode>)
    }

    /**
     * Extra view types for which [isFixedViewType] returns true: rows that span the whole width.
     */
    val fullSpanViewTypes = HashSet<Int>()

    /**
     * The view type of a row no provider draws (RecyclerView's default), which BRVAH reports as
     * missing its provider.
     */
    fun defaultItemType(position: Int): Int = 0

    /**
     * Depth-first: each item comes first, then its shown children, then a wrapper's footer. For
     * example, an expanded A with children B and C and footer F gives [A, B, C, F].
     */
    fun flattenNodes(
        source: Collection<BaseNode>,
        expand: Boolean? = null
    ): List<BaseNode> {
        val flatList = ArrayList<BaseNode>()
        for (item in source) {
            flatList.add(item) //Add current item
            if (item is BaseExpandNode) {
                // The expanded state is read before it is overwritten, so with expand=false an
                // expanded node still lists its children and is then collapsed.
                if (expand == true || item.isExpanded) {
                    val childNode = item.childNode
                    if (childNode != null && childNode.isNotEmpty()) {
                        flatList.addAll(flattenNodes(childNode, expand))
                    }
                }
                if (expand != null) {
                    item.isExpanded = expand
                }
            } else {
                // Items that are not TreeNodes always show their children.
                val childNode = item.childNode
                if (childNode != null && childNode.isNotEmpty()) {
                    flatList.addAll(flattenNodes(childNode, expand))
                }
            }

            if (item is NodeFooterImp) {
                val nodeItem = item.footerNode
                if (nodeItem != null) {
                    flatList.add(nodeItem)
                }
            }
        }
        return flatList
    }

    override fun isFixedViewType(type: Int): Boolean {
        return super.isFixedViewType(type) || fullSpanViewTypes.contains(type)
    }

    /**
     * Removes the item at [pos] together with its shown children and its footer
     */
    open fun removeNode(pos: Int) {
        var removedCount = 0
        var childCount = 0
        // An out-of-range pos removes nothing and notifies a range of zero items.
        if (pos >= data.size) {
            removedCount = 0
        } else {
            if (pos < data.size) {
                val item = data[pos]
                if (item.childNode != null && item.childNode!!.isNotEmpty()) {
                    if (item is BaseExpandNode) {
                        if (item.isExpanded) {
                            // This flattens without an expand argument, so the expanded state of
                            // the children is left unchanged.
                            val nodes = flattenNodes(item.childNode!!)
                            data.removeAll(nodes)
                            childCount = nodes.size
                        }
                    } else {
                        val nodes =
                            flattenNodes(item.childNode!!)
                        data.removeAll(nodes)
                        childCount = nodes.size
                    }
                }
            }
            // After the item and its children are removed, pos holds whatever came next: the
            // item's own footer, when the item is a NodeFooterImp with one, is removed too.
            val removed: BaseNode = data.removeAt(pos)
            // For example, 3 shown children plus the item gives a range of 4 items, or 5 if the
            // item's footer is also removed.
            removedCount = if (removed is NodeFooterImp && removed.footerNode != null) {
                data.removeAt(pos)
                childCount + 2
            } else {
                childCount + 1
            }
        }
        notifyItemRangeRemoved(pos, removedCount)
        onDataSizeChanged(0)
    }
}
