/*
 * The ids run from 1 to 5 in declaration order, and a new row type needs an id that no other
 * constant uses.
 */
package unnamed

/**
 * The Now list's rows; each viewType is a distinct adapter view-type id.
 */
enum class FilterItemType(val viewType: Int) {
    FILTER_CLASSROOM(1),
    CLASSROOM_NAME(2),
    GROUPED_ACTIVITY(3),
    EMPTY_VIEW(4),
    MEDICAL_INSTRUCTION(5)
}
