package unnamed

class FileListNode(val files: List<UploadProgressFile>) : TreeNodeBase() {
    /**
     * Has no child nodes; the files are kept as data, not as children.
     */
    override fun getChildNode(): List<TreeItem>? = null
}
