/*
 * A tree-list leaf describing one classroom summary.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode
import com.privivio.poop.data.model.Student

/**
 * A collapsed classroom: its name, its students and whether it is the one open for choosing.
 */
class ClassroomPreviewNode(
    val name: String?,
    val students: List<Student>?,
    val classroomId: String?,
    val enabled: Boolean
) : TreeNodeBase() {
    /**
     * Always null: the node has no child nodes, and its students are held only in students.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
