/*
 * Formats a year through String.format with the %ty conversion. If the formatter throws
 * IllegalFormatException, it returns the year's plain decimal text.
 */
package unnamed

import org.threeten.bp.format.DateTimeFormatter
import java.util.IllegalFormatException

class YearFormatter {

    companion object {

        /**
         * Gives 24-hour time with seconds, such as 14:05:09. TIME_24h_FORMATTER below omits the
         * seconds.
         */
        private val TIME_24H_FORMATTER = DateTimeFormatter.ofPattern("HH:mm:ss")
        private val TIME_12H_FORMATTER: DateTimeFormatter =
            DateTimeFormatter.ofPattern("hh:mm a")
        private val TIME_24h_FORMATTER: DateTimeFormatter =
            DateTimeFormatter.ofPattern("HH:mm")

        fun formatYear(year: Int): String {
            return try {
                String.format("%ty", year)
            } catch (e: IllegalFormatException) {
                year.toString()
            }
        }
    }
}
