/*
 * Each read of DEFAULT creates a new Date, so a caller may change one without affecting later
 * reads.
 */
package unnamed

import java.util.Date

/**
 * The date the student detail screen shows when none is picked: now, read at each use.
 */
object SelectedDate {
    val DEFAULT: Date
        get() = Date()
}
