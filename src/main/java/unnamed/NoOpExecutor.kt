package unnamed

import java.util.concurrent.Executor

/**
 * Executor that drops every submitted command without running it.
 */
object NoOpExecutor : Executor {
    override fun execute(command: Runnable?) {}
}
