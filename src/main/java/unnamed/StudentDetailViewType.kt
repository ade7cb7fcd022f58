/*
 * Gives each kind of row a fixed view type number from 1 to 5 for the list adapter.
 */
package unnamed

/**
 * The student detail list's rows, in the order the screen shows them; each viewType is distinct.
 */
enum class StudentDetailViewType(val viewType: Int) {
    STUDENT(1),
    DATE_PICKER(2),
    CARRIED_OUT_BY_PICKER(3),
    FILTER_BY_ACTIVITY(4),
    ACTIVITY(5)
}
