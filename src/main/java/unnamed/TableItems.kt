/*
 * Defines the table view's three cell models: one column per activity type, one row per student,
 * and one cell for a student's activities of a type. The typealiases give these models, and the
 * table library's adapter and view holder, a second set of names.
 */
package unnamed

import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder

/**
 * The table's column header: one activity type.
 */
data class ColumnHeader(val activityType: AppActivityType)

/**
 * The table's row header: one student.
 */
data class RowHeader(val student: GetActivitiesQuery.Student)

/**
 * One student's activities of one type, as linked lines; null or empty when there are none.
 */
data class ActivityCell(val type: AppActivityType, val builder: CharSequence?)

typealias ActivitySectionHeader = ColumnHeader

typealias ActivitySectionItem = RowHeader

typealias ActivitySectionFooter = ActivityCell

typealias BaseSectionedAdapter<H, I, F> = AbstractTableAdapter<H, I, F>

typealias BaseSectionViewHolder = AbstractViewHolder
