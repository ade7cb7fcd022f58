/*
 * Tree node carrying a list of upload progress files that always reports no child nodes.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

class FileListNode(val files: List<UploadProgressFile>) : TreeNodeBase() {
    override val childNode: MutableList<BaseNode>? get() = null
}
