/*
 * Leaf tree node for an activity type with an optional medicine subtype and category; it never has
 * children.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

class ActivityTypeNode(
  val activityType: AppActivityType,
  var subType: MedicineType? = null,
  val extra: ActivityCategory? = null
) : TreeNodeBase() {
  val type get() = activityType

  override val childNode: MutableList<BaseNode>?
    get() = null
}
