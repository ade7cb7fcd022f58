package unnamed

class ExpandableNode(name: String?, level: Int) : TreeNodeBase() {
  /**
   * The getter always returns null, so this node never exposes children.
   */
  override val childNode: MutableList<l40>?
    get() = null
}
