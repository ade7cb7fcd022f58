package unnamed

class DetailsNode(val details: String) : TreeNodeBase() {
  /**
   * Always null, so a details node is a leaf that holds only its text.
   */
  override val childNode: List<TreeItem>?
    get() = null
}
