package unnamed

import android.content.Context
import kotlin.jvm.internal.Lambda

/**
 * A zero-argument factory where each invoke builds a new ClassroomStudentAdapter from context.
 */
class ContextProvider(
        val context: Context
) : Lambda<ClassroomViewHolder.ClassroomStudentAdapter>(0), () -> ClassroomViewHolder.ClassroomStudentAdapter {
    override fun invoke() = ClassroomViewHolder.ClassroomStudentAdapter(context)

}
