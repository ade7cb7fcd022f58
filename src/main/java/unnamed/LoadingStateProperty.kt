/*
 * get reads isLoading from the bound adapter on every call, so it returns the current value rather
 * than a stored copy.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

// Bound property reference to TimelineAdapter.isLoading.
class LoadingStateProperty(receiver: TimelineAdapter) :
    PropertyReference0Impl(receiver, TimelineAdapter::class.java, "isLoading", "isLoading()Z", 0) {

    override fun get(): Any? = (boundReceiver as TimelineAdapter).isLoading
}
