package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * Job under its short name: d is its context key, a() is isActive and X() the cancellation cause.
 */
interface li4 : Job {
    companion object {
        @JvmField
        val d: CoroutineContext.Key<Job> = Job
    }
}

fun Job.a(): Boolean = isActive

@OptIn(InternalCoroutinesApi::class)
fun Job.X(): CancellationException = getCancellationException()
