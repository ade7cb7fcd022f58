package unnamed

class DateTreeNode(val date: CalendarDate) : TreeNodeBase() {
  /**
   * Always null: a date node never has child nodes.
   */
  override val childNode: MutableList<TreeItem>? get() = null
}
