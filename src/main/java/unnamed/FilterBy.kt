/*
 * Marker item whose default name is this class's full name, so every FilterBy() is equal.
 */
package unnamed

data class FilterBy(val name: String = FilterBy::class.java.name) : ActivityDetailItem
