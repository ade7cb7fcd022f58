/*
 * NowItem placeholder whose name defaults to this class's simple name.
 */
package unnamed

data class EmptyView(val name: String = EmptyView::class.java.simpleName) : NowItem
