package unnamed

/**
 * The row with the add-details and add-media buttons; a leaf.
 */
class DetailsMediaNode : TreeNodeBase() {
    override val childNode: MutableList<TreeItem>?
        get() = null
}
