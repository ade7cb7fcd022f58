/*
 * Tree node that holds a list of activity types and reports no child nodes.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

internal class ActivityTypesNode(val activityTypes: List<AppActivityType>) : TreeNodeBase() {
    override val childNode: MutableList<BaseNode>? get() = null
}
