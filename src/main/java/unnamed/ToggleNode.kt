/*
 * Tree leaf holding enabled and expanded flags; childNode always returns null.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

class ToggleNode(val enabled: Boolean, val expanded: Boolean) : TreeNodeBase() {
    override val childNode: MutableList<BaseNode>? get() = null
}
