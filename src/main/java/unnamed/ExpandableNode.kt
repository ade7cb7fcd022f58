/*
 * Tree node whose childNode is always null, so it never has children.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

class ExpandableNode(name: String?, level: Int) : TreeNodeBase() {
  override val childNode: MutableList<BaseNode>?
    get() = null
}
