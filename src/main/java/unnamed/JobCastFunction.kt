package unnamed

import kotlin.coroutines.CoroutineContext

object JobCastFunction : (CoroutineContext.Element?) -> CloseableKeyElement? {
    override fun invoke(element : CoroutineContext.Element?): CloseableKeyElement? = element as? CloseableKeyElement
}
