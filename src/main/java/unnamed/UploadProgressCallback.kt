/*
 * Turns byte counts into a whole percentage stored on the upload state and posts UI updates
 * through the view's message queue. At 100 percent it marks the upload complete, posts a
 * completion update, and republishes the selected school to the view model's live data.
 */
package unnamed

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.privivio.poop.ui.create.CreateActivityFragment
import android.view.View

class UploadProgressCallback<T>(
        val handler: View,
        val uploadState: UploadProgressFile,
        val request: ProgressListener,
        val config: UploadStateUpdater,
        val fragment: CreateActivityFragment
) : OSSProgressCallback<T> {

    override fun onProgress(putRequest: T, currentSize: Long, totalSize: Long) {
        // Truncates toward zero, so 512 of 1024 bytes gives 50 and 1023 of 1024 gives 99.
        val progress: Int = (currentSize.toFloat()
                                             .times(1.0f)
                .div(totalSize.toFloat())
                .times(100)).toInt()

        AppLogger.d("uploadFilesAliyun() called with: currentSize = $currentSize, totalSize = $totalSize, progress = $progress")

        uploadState.progress = progress
        handler.post(ProgressUpdate(this, progress))

        if (progress >= 100) {
            uploadState.uploadInProgress = false
            uploadState.uploadComplete = true

            handler.post(UploadComplete(this))

            // Refresh the selected school once the upload has finished
            val viewModel = fragment.viewModel
            viewModel.schoolLiveData.postValue(viewModel.poopPreferences.selectedSchool)
        }
    }
}
