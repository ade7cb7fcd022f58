/*
 * Lets an activity react to lifecycle events: subclasses supply updateAgreementVisibility, which
 * runs on every ON_RESUME, while ON_PAUSE does nothing.
 */
package com.privivio.infantcare.ui.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class MyObserver : LifecycleObserver {
    abstract fun updateAgreementVisibility()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        updateAgreementVisibility()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }
}
