/*
 * View and context extensions: drawable lookups through ContextCompat, visibility switches that
 * use GONE rather than INVISIBLE, a null guard over two values, and joins of students with their
 * classrooms. The visible extension backs UiHelpers' show and setVisible, and the BinaryOperation
 * overload of ifBothNotNull forwards to the lambda one. In the joins, students Ann in Lily and Ben
 * with no classroom, with from set to "from", give "Ann from Lily, Ben".
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Resolves the drawable with the view's own context, so that context's theme applies.
 */
fun ImageView.setImageDrawableCompat(drawableResource: Int) = setImageDrawable(ContextCompat.getDrawable(context, drawableResource))

fun Context.drawable(drawableResource: Int): Drawable? = ContextCompat.getDrawable(this, drawableResource)

/**
 * Places the drawable at the start: left in left-to-right layouts, right in right-to-left. Bounds
 * come from its intrinsic size, and null empties the slot.
 */
fun TextView.setLeadingDrawable(drawable: Drawable?) = setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)

fun View.visible(visible: Boolean = true) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.gone() = visible(false)

/**
 * Runs [block] only when both values are present; null otherwise.
 */
fun <A, B, T> ifBothNotNull(first: A?, second: B?, block: (A, B) -> T): T? =
    if (first != null && second != null) block(first, second) else null

/**
 * "Name From Classroom" for each student, comma separated.
 */
fun List<StudentClassroomName>.formatStudentNames(from: String): String =
    joinToString { listOfNotNull(it.student.name, it.classroomName).joinToString(" $from ") }

/**
 * Lets a BinaryOperation stand in for the lambda form by passing its invoke reference.
 */
fun <A, B, T> ifBothNotNull(first: A?, second: B?, block: BinaryOperation<A, B, T>): T? = ifBothNotNull(first, second, block::invoke)

/**
 * The timeline's form of [formatStudentNames].
 */
fun List<TimelineStudentClassroomName>.names(context: Context, from: String): String =
    joinToString { listOfNotNull(it.student?.name, it.classroomName).joinToString(" $from ") }

/**
 * The view with the given id inside this one, as the synthetic view cache would find it.
 */
fun View.findCachedViewById(id: Int): View? = findViewById(id)
