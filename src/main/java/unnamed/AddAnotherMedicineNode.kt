/*
 * A tree row with no children: childNode is always null, so there is nothing below it to expand.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * The row that adds another medicine to a medical instruction; a leaf.
 */
class AddAnotherMedicineNode : TreeNodeBase() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
