package unnamed

/**
 * The row that adds another medicine to a medical instruction; a leaf.
 */
class AddAnotherMedicineNode : TreeNodeBase() {
    override val childNode: MutableList<TreeItem>?
        get() = null
}
