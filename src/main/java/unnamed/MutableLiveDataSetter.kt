package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData.setValue under the name its callers use.
 */
fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}
