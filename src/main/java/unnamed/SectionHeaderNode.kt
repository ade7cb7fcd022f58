package unnamed

/**
 * A heading row; a leaf.
 */
class SectionHeaderNode(val text: String) : TreeNodeBase() {
    override val childNode: MutableList<TreeItem>?
        get() = null
}
