package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

class DateTreeNode(val date: CalendarDate) : TreeNodeBase() {
  /**
   * Always null: a date node never has child nodes.
   */
  override val childNode: MutableList<BaseNode>? get() = null
}
