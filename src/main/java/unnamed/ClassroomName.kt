/*
 * Data class holding an optional classroom name as one NowItem entry.
 */
package unnamed

data class ClassroomName(val name: String?) : NowItem
