package unnamed

/**
 * Its children are exactly childNodes; null means the node has none.
 */
class MedicineHeader(
    var type: Int = 1,
    var childNodes: MutableList<TreeItem>? = null
) : TreeNodeBase() {

    override val childNode: MutableList<TreeItem>? get() = childNodes
}
