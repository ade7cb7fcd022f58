package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Thread context helpers under their short names: a is NO_THREAD_CONTEXT, a() restores, b() updates.
 */
object ak4 {
    @JvmField
    val a: Any = NO_THREAD_CONTEXT

    fun a(context: CoroutineContext, oldState: Any?) = restoreThreadContext(context, oldState)

    fun b(context: CoroutineContext, countOrElement: Any?): Any? = updateThreadContext(context, countOrElement)
}
