/*
 * Sorts table activities by start time and builds a line of tappable text per activity.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.fragment.app.Fragment

/**
 * Orders the activities of one table column by start time, earliest first; activities without
 * one come last.
 */
class ActivityComparator(val columnIndex: Int) : Comparator<GetActivitiesQuery.Activity> {
    /**
     * A missing start counts as LocalDateTime.MAX, so two activities without one compare equal and
     * both follow any timed one.
     */
    override fun compare(first: GetActivitiesQuery.Activity, second: GetActivitiesQuery.Activity): Int =
        compareValues(first.startTime ?: org.threeten.bp.LocalDateTime.MAX, second.startTime ?: org.threeten.bp.LocalDateTime.MAX)
}

/**
 * The app's type of a table activity.
 */
fun GetActivitiesQuery.Activity.appActivityType(): AppActivityType = GroupedActivity.toActivityType(activityType)

/**
 * One line per activity, its start time and subtype, each a link to the activity's detail.
 */
fun List<GetActivitiesQuery.Activity>.toActivityLinks(fragment: Fragment): CharSequence {
    val context = fragment.requireContext()
    val builder = SpannableStringBuilder()
    forEach { activity ->
        if (builder.isNotEmpty()) builder.append("\n")
        val start = builder.length
        activity.startTime?.let { builder.append(it.toJavaDate().formatTime12H(context)).append(" ") }
        GroupedActivity.toActivitySubtype(activity.activitySubtype)?.let { builder.append(context.getString(it.nameResource)) }
        // The span covers the line just written; an activity with neither time nor known subtype
        // gets an empty span.
        builder.setSpan(ActivityLinkSpan(activity, null, builder, null, context, fragment), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}
