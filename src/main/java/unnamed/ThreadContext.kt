/*
 * Saves and restores a coroutine's ThreadContextElements around resumed work. updateThreadContext
 * installs each element and keeps the old value it returns in a ValueBuffer; restoreThreadContext
 * reads that buffer and undoes the elements in reverse. withContinuationContext stores the context
 * and old value on the nearest ThreadContextContinuation frame, so that frame can restore them
 * later. The value updateThreadContext returns must be passed unchanged to restoreThreadContext.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Sentinel that restoreThreadContext compares by identity, so no restore work is done when nothing
 * was installed.
 */
@JvmField
val NO_THREAD_CONTEXT = Symbol("NO_THREAD_CONTEXT")

/**
 * Installs every thread context element of context; returns what restoreThreadContext needs, or
 * NO_THREAD_CONTEXT when there is none.
 */
@Suppress("UNCHECKED_CAST")
internal fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // Keeps only the ThreadContextElement entries, in the order fold visits them, which fixes the
    // install order.
    val elements = context.fold(ArrayList<ThreadContextElement<Any?>>()) { list, element ->
        if (element is ThreadContextElement<*>) list.add(element as ThreadContextElement<Any?>)
        list
    }
    if (elements.isEmpty()) return NO_THREAD_CONTEXT
    // state.count is the next free slot; it starts at 0 and ends equal to elements.size, filling
    // each slot once.
    val state = ValueBuffer(context, elements.size)
    for (element in elements) {
        state.values[state.count] = element.updateThreadContext(context)
        state.continuations[state.count++] = element
    }
    return state
}

/**
 * Restores the thread context saved by updateThreadContext, last element first.
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_CONTEXT) return
    val state = oldState as ValueBuffer
    // With A then B installed, B is restored before A, so each element sees the state it left when
    // it was installed.
    for (i in state.count - 1 downTo 0) {
        state.continuations[i]!!.restoreThreadContext(context, state.values[i])
    }
}

/**
 * The ThreadContextContinuation up the frames of continuation that will restore the context, saved
 * there; null when the context is not marked or no such frame exists.
 */
internal fun withContinuationContext(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): ThreadContextContinuation<*>? {
    // A context without ContextMarker never records on a frame, whatever the chain holds.
    if (context[ContextMarker] == null) return null
    // A continuation that is not Chainable ends the search at once and returns null.
    var frame = continuation as? Chainable
    while (frame != null) {
        if (frame is ThreadContextContinuation<*>) {
            frame.savedContext = context
            frame.savedValue = oldValue
            return frame
        }
        frame = frame.chain
    }
    return null
}
