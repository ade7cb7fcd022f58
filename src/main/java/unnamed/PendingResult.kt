/*
 * Job marker carrying a result type T; it declares no members of its own.
 */
package unnamed

import kotlinx.coroutines.Job

interface PendingResult<T> : Job
