/*
 * Leaf tree node holding a details string, and it has no child nodes.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

class DetailsNode(val details: String) : TreeNodeBase() {
  override val childNode: MutableList<BaseNode>?
    get() = null
}
