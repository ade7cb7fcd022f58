package unnamed

import androidx.lifecycle.MediatorLiveData

/**
 * MediatorLiveData under its short name: h() is onActive and i() is onInactive.
 */
open class df<T> : MediatorLiveData<T>() {
    override fun onActive() = h()

    open fun h() = super.onActive()

    override fun onInactive() = i()

    open fun i() = super.onInactive()
}
