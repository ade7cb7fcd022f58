package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * A supervisor job under the given parent: the failure of one child does not cancel the others.
 */
fun zi4(parent: Job?): CompletableJob = SupervisorJob(parent)
