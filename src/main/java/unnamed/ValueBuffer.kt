/*
 * Holds two parallel arrays of one size, values and thread context elements, plus a count starting
 * at zero.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal class ValueBuffer(val context: CoroutineContext, size: Int) {
    val values: Array<Any?> = arrayOfNulls(size)
    val continuations: Array<ThreadContextElement<Any?>?> = arrayOfNulls<ThreadContextElement<Any?>?>(size)
    var count: Int = 0
}
