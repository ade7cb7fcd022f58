/*
 * Tree node that carries a date and reports no child nodes.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode
import org.threeten.bp.LocalDateTime

class DateTreeNode(val date: LocalDateTime) : TreeNodeBase() {
  override val childNode: MutableList<BaseNode>? get() = null
}
