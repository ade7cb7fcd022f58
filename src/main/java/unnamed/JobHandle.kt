package unnamed

import kotlinx.coroutines.DisposableHandle

abstract class JobHandle : JobCompletionHandlerNode(), DisposableHandle, Incomplete {
  lateinit var job: JobSupport

  override fun c(): ClosedSentinel? = null

  override fun a(): Boolean = true

  override fun dispose() {
    // Detaches this handle from the job's state while it is still installed there.
    val job = job
    // Loops again only when the compare-and-set on this handle fails; another handle or non-handle
    // state ends it.
    while (true) {
      val node = job.w()
      when (node) {
        !is JobHandle -> {
          // For an Incomplete state with non-null c(), k() is called instead of swapping the state.
          if (node is Incomplete && node.c() != null) {
            k()
          }
          return
        }
        this -> {
          // Swaps the state to JobStates.EMPTY_ACTIVE only while it is still this handle.
          if (JobSupport.e.compareAndSet(
              job,
              node,
              JobStates.EMPTY_ACTIVE
            )
          ) return
        }
        else -> return
      }
    }
  }

  override fun toString(): String = "${this::class.java.simpleName}@${
    zs3.K(this)
  }[job@${
    zs3.K(job)
  }]"
}
