/*
 * Reads the property once, on first use of the object. Unset or empty means on, and any value
 * other than on or off throws from the initializer, which fails that first access.
 */
package unnamed

/**
 * Whether the coroutine scheduler serves the default dispatcher (system property
 * kotlinx.coroutines.scheduler).
 */
object DispatcherConfig {
    @JvmField
    val useScheduler: Boolean = when (val value = System.getProperty("kotlinx.coroutines.scheduler")) {
        null, "", "on" -> true
        "off" -> false
        else -> error("System property 'kotlinx.coroutines.scheduler' has unrecognized value '$value'")
    }
}
