package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class CoroutineLiveData<T>(
        context: CoroutineContext,
        timeoutMillis: Long,
        block: (LiveDataScope<T>, Continuation<Unit>) -> Any?
) : df<T>() {

    var runner: ke<T>? = null

    init {
        // A job made from the job already in the context, used only for this live data's scope.
        val supervisorJob = zi4(context[li4.d])
        val scope = zs3.a(uj4.b.C0() + context + supervisorJob)

        runner =
                ke(this, block, timeoutMillis, scope) {
                    // When the run finishes, runner is cleared, so later activate and deactivate
                    // calls do nothing.
                    runner = null
                }
    }

    override fun h() {
        super.h()
        runner?.apply {
            // On becoming active again, cancel any pending stop. The block starts only if it is
            // not already running.
            b?.let { zs3.r(it, null, 1, null) }
            b = null
            if (a == null) {
                a = zs3.W(f, null, null, je(this, null), 3, null)
            }
        }
    }

    override fun i() {
        super.i()
        runner?.apply {
            // Going inactive twice without an activation in between is an error.
            if (b != null) {
                error("Cancel call cannot happen without a maybeRun")
            }
            // Schedules a delayed cancel on the main dispatcher.
            b = zs3.W(f, uj4.b.C0(), null, ie(this, null), 2, null)
        }
    }

    internal suspend fun clearSource() {
    }
}
