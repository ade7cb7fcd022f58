/*
 * A tree row that carries one chosen activity type and has no children under it.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

class SelectedActivityTypeNode(val activityType: AppActivityType) : TreeNodeBase() {

    /**
     * A leaf node returns null, not an empty list.
     */
    override val childNode: MutableList<BaseNode>? get() = null
}
