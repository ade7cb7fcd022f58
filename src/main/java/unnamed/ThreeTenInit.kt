/*
 * A single AtomicBoolean, false until some caller sets it, shared by every thread.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Whether the app has set up the time-zone rules.
 */
object ThreeTenInit {
    val initialized = AtomicBoolean()
}
