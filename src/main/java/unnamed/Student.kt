/*
 * Wraps an optional query student as an activity-detail list item.
 */
package unnamed

data class Student(val student: ChildActivitiesQuery.Student? = null) : ActivityDetailItem
