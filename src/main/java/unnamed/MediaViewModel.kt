/*
 * Starts a download on the view model's coroutine scope and publishes its state through
 * downloadResult, which screens observe through the read-only downloadFile.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privivio.poop.commons.vo.Resource
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * The full-screen media screen's model: downloads a media file with [client] into the pictures
 * folder; downloadFile tells its progress and, on success, the saved file's path.
 */
class MediaViewModel(val client: OkHttpClient) : BaseViewModel() {
    val downloadResult = MutableLiveData<Resource<String>>()
    /**
     * Exposes the same object typed as LiveData, so observers can read its values but not post
     * them.
     */
    val downloadFile: LiveData<Resource<String>> get() = downloadResult

    fun downloadFile(url: String?) {
        // Because viewModelScope is used, clearing the view model cancels a download that is still
        // running.
        viewModelScope.launch {
            DownloadSuspendLambda(this@MediaViewModel, url)()
        }
    }
}
