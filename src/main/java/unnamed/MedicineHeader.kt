/*
 * A tree node that groups a medicine's child nodes, with an integer type that defaults to 1.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

class MedicineHeader(
    var type: Int = 1,
    var childNodes: MutableList<BaseNode>? = null
) : TreeNodeBase() {

    override val childNode: MutableList<BaseNode>? get() = childNodes
}
