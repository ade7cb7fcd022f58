/*
 * A coroutine Job that additionally exposes a CancellationException through cancellationCause.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

interface CancellableJob : Job {
    fun cancellationCause(): CancellationException
}
