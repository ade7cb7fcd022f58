package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Parallel arrays of equal size, both initially null. count starts at zero.
 */
internal class ValueBuffer(val context: CoroutineContext, size: Int) {
    val values: Array<Any?> = arrayOfNulls(size)
    val continuations: Array<ThreadStateElement<Any?>?> = arrayOfNulls<ThreadStateElement<Any?>?>(size)
    var count: Int = 0
}
