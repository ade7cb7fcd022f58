/*
 * Wraps a given CoroutineContext to satisfy CoroutineScopeHolder, and prints it as a
 * CoroutineScope description in toString.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CoroutineScopeWrapper(override val coroutineScope: CoroutineContext): CoroutineScopeHolder {
    override fun toString(): String {
        return "CoroutineScope(coroutineContext=$coroutineScope)"
    }
}
