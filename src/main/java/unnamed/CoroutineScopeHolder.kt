/*
 * Declares a single property through which an implementer exposes a CoroutineContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineScopeHolder {
    val coroutineScope: CoroutineContext
}
