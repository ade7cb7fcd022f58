/*
 * Converts between custom GraphQL scalar values and dates. One converter handles LocalDateTime to
 * whole seconds, and the other handles Date to the day. Each a() formats the value to a raw
 * string, and each b() parses the value's toString(). The Date converter returns null when parsing
 * throws ParseException.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.apollographql.apollo.api.CustomTypeValue
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

object DateConverters {
  @JvmField
  val naiveDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

  @JvmField
  val naiveDateTimeConverter: ll<LocalDateTime> = object : ll<LocalDateTime> {
    public override fun a(p: LocalDateTime): CustomTypeValue<*> {
      var s = naiveDateTimeFormatter.format(p)
      // When formatting yields null, the value from LocalDateTime.now() is formatted instead.
      if (s == null) {
        val now = LocalDateTime.now()
        s = naiveDateTimeFormatter.format(now)
      }
      return CustomTypeValue.fromRawValue(s)
    }

    public override fun b(p: CustomTypeValue<*>): LocalDateTime? {
      var dt: LocalDateTime? = null
      try {
        val s = p.value.toString()
        dt = naiveDateTimeFormatter.parse(s, LocalDateTime.FROM)
      } catch (e: ParseException) {}

      return dt
    }
  }

  @JvmField
  val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

  @JvmField
  val dateConverter: ll<Date> = object : ll<Date> {
    // Time of day is dropped, so a round trip through a() and b() yields midnight of that day in
    // the default time zone.
    public override fun a(p: Date): CustomTypeValue<*> {
      val s = dateFormat.format(p)
      return CustomTypeValue.fromRawValue(s)
    }

    public override fun b(p: CustomTypeValue<*>): Date? {
      var date: Date? = null
      try {
        date = dateFormat.parse(p.value.toString())
      } catch (e: ParseException) {}

      return date
    }
  }
}
