/*
 * Activity lifecycle listener that reacts only to activity creation, handing each newly created
 * activity to the supplied callback; every other lifecycle event is ignored.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityCreatedCallback(val callback: (activity: Activity) -> Unit) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // savedInstanceState is not passed on, so the callback cannot tell a fresh start from a
        // recreation.
        callback(activity)
    }

    override fun onActivityResumed(activity: Activity) {
    }
}
