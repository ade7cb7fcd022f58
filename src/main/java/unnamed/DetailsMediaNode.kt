/*
 * Returning null for childNode leaves the tree adapter nothing to expand under this row.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * The row with the add-details and add-media buttons; a leaf.
 */
class DetailsMediaNode : TreeNodeBase() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
