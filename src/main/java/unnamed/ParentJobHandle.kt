package unnamed

/**
 * Extends li4 with a way to attach a child job.
 */
internal interface ParentJobHandle : li4 {
    fun attachChild(child: CancellableJob)
}
