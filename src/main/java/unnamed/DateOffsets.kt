/*
 * Gives the current time shifted by whole days, reusing one shared calendar for every call.
 */
package unnamed

import java.util.Calendar
import java.util.Date

object DateOffsets {

    var now: Date = Date()

    init {
        now = Date()
        shiftDays(1)
        shiftDays(-1)
    }

    fun shiftDays(offset: Int): Date {
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_MONTH, offset)
        return calendar.time
    }

}
