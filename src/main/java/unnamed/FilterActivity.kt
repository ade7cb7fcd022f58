/*
 * Timeline row whose name defaults to the class's simple name, so two default instances compare
 * equal.
 */
package unnamed

data class FilterActivity(
        val name: String = FilterActivity::class.java.simpleName
) : TimelineRow
