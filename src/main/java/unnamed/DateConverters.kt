package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.apollographql.apollo.api.CustomTypeValue as ml
import org.threeten.bp.LocalDateTime as dt4
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery

/**
 * threetenbp's DateTimeFormatter under its short names: c is ofPattern, a format and d parse.
 */
private object qu4 {
  fun c(pattern: String, locale: Locale): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern, locale)
}

private fun DateTimeFormatter.a(temporal: TemporalAccessor): String = format(temporal)

private fun <T> DateTimeFormatter.d(text: CharSequence, query: TemporalQuery<T>): T = parse(text, query)

/** CustomTypeValue's short names: f is fromRawValue, a the value. */
private fun ml.Companion.f(value: Any): ml<*> = fromRawValue(value)

private val ml<*>.a: Any?
  get() = value

object DateConverters {
  @JvmField
  val naiveDateTimeFormatter = qu4.c("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

  @JvmField
  val naiveDateTimeConverter: ll<dt4> = object : ll<dt4> {
    public override fun a(p: dt4): ml<*> {
      var s = naiveDateTimeFormatter.a(p)
      // When formatting yields null, the value from dt4.F() is formatted instead.
      if (s == null) {
        val dt1 = dt4.now()
        s = naiveDateTimeFormatter.a(dt1)
      }
      return ml.f(s)
    }

    public override fun b(p: ml<*>): dt4? {
      var dt: dt4? = null
      try {
        val s = p.a.toString()
        dt = naiveDateTimeFormatter.d(s, dt4.FROM)
      } catch (e: ParseException) {}

      return dt
    }
  }

  @JvmField
  val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

  @JvmField
  val dateConverter: ll<Date> = object : ll<Date> {
    public override fun a(p: Date): ml<*> {
      val s = dateFormat.format(p)
      return ml.f(s)
    }

    public override fun b(p: ml<*>): Date? {
      var date: Date? = null
      try {
        date = dateFormat.parse(p.a.toString())
      } catch (e: ParseException) {}

      return date
    }
  }
}
