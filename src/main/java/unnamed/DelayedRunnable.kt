/*
 * Declares an abstract Runnable that carries a mutable delay in milliseconds and a TaskContext,
 * defaulting to zero and NonBlockingContext.
 */
package unnamed

abstract class DelayedRunnable(var delayMillis: Long, var scheduler: TaskContext): Runnable {

    constructor() : this(0L, NonBlockingContext)

}
