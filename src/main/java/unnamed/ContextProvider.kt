package unnamed

import android.content.Context
import kotlin.jvm.internal.Lambda
import unnamed.CreateActivityAdapter.ClassroomProvider as ClassroomViewHolder

/**
 * A zero-argument factory where each invoke builds a new ClassroomStudentAdapter of the holder from
 * context.
 */
class ContextProvider(
        val holder: ClassroomViewHolder,
        val context: Context
) : Lambda<ClassroomViewHolder.ClassroomStudentAdapter>(0), () -> ClassroomViewHolder.ClassroomStudentAdapter {
    override fun invoke() = holder.ClassroomStudentAdapter(context)

}
