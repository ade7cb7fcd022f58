package unnamed

import org.threeten.bp.LocalDateTime

class DateTreeNode(val date: LocalDateTime) : TreeNodeBase() {
  /**
   * Always null: a date node never has child nodes.
   */
  override val childNode: MutableList<TreeItem>? get() = null
}
