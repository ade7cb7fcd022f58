package unnamed

import android.content.Context
import kotlin.jvm.internal.Lambda
import unnamed.CreateActivityAdapter.ClassroomProvider

/**
 * A zero-argument factory where each invoke builds a new ClassroomStudentAdapter of the holder from
 * context.
 */
class ContextProvider(
        val holder: ClassroomProvider,
        val context: Context
) : Lambda<ClassroomProvider.ClassroomStudentAdapter>(0), () -> ClassroomProvider.ClassroomStudentAdapter {
    override fun invoke() = holder.ClassroomStudentAdapter(context)

}
