package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData.postValue under the name its callers use, for callbacks off the main thread.
 */
fun <T> MutableLiveData<T>.l(value: T?) {
    postValue(value)
}
