/*
 * Holds only the heading text, and childNode always returns null, so nothing can be nested under
 * it.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A heading row; a leaf.
 */
class SectionHeaderNode(val text: String) : TreeNodeBase() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
