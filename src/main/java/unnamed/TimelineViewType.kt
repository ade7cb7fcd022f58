/*
 * Timeline row kinds, each mapped to a distinct integer view type.
 */
package unnamed

enum class TimelineViewType(val viewType: Int) {

    FILTER_CLASSROOM(1),
    FILTER_ACTIVITY(2),
    DAY(3),
    GROUPED_ACTIVITY(4),
    CARRIED_OUT_BY_PICKER(5),
    MEDICAL_INSTRUCTION(6),
    PINNED_MEDICAL_INSTRUCTION(7)

}
