/*
 * Tree node carrying a classroom's title, description and students, and it has no child nodes.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode
import com.privivio.poop.data.model.Student

class ClassroomNode(
  val title: String?,
  val description: String?,
  val students: List<Student>?
) : TreeNodeBase() {
  override val childNode: MutableList<BaseNode>?
    get() = null
}
