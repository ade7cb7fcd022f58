package unnamed

class FileListNode(val files: List<UploadProgressFile>) : TreeNodeBase() {
    /**
     * Has no child nodes; the files are kept as data, not as children.
     */
    override val childNode: MutableList<TreeItem>? get() = null
}
