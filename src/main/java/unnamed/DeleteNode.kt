package unnamed

/**
 * The row with the delete button; a leaf.
 */
class DeleteNode : TreeNodeBase() {
    override val childNode: MutableList<TreeItem>?
        get() = null
}
