package unnamed

import kotlinx.coroutines.Job

/**
 * Extends Job with a way to attach a child job.
 */
internal interface ParentJobHandle : Job {
    fun attachChild(child: CancellableJob)
}
