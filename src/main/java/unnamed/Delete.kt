/*
 * Tree node with no child nodes, since childNode is always null.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

internal class Delete(name: String = Delete::class.java.simpleName) : TreeNodeBase() {

    override val childNode: MutableList<BaseNode>? get() = null
}
