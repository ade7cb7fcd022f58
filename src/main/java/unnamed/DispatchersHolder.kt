/*
 * Chooses SchedulerDispatcher when DispatcherConfig.useScheduler is set, otherwise PoolDispatcher.
 * The unconfined field is always SchedulerDispatcher.io.
 */
package unnamed

object DispatchersHolder {
    @JvmField
    val dispatcher: BaseCoroutineDispatcher? = when {
        DispatcherConfig.useScheduler -> SchedulerDispatcher
        else -> PoolDispatcher
    }
    @JvmField
    val unconfined: BaseCoroutineDispatcher?

    init {
        val direct = DirectDispatcher
        unconfined = SchedulerDispatcher.io
    }
}
