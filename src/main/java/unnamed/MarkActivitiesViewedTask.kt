/*
 * A suspend block that ignores its scope and just forwards the ids to the view model.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the activity detail screen launches to mark the activities it shows as viewed.
 * completion is the continuation a compiled coroutine block is made with; launch brings its own,
 * so callers pass null.
 */
class MarkActivitiesViewedTask(
    private val viewModel: ActivityDetailViewModel,
    private val activityIds: Array<String>,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from markAsViewed propagates to the coroutine running this block.
        viewModel.markAsViewed(activityIds)
    }
}
