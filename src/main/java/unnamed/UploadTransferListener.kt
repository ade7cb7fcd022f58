package unnamed

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.privivio.poop.ui.create.CreateActivityFragment

class UploadTransferListener(
    val uploadState: UploadProgressFile,
    val progressView: ProgressListener,
    val completionListener: UploadStateUpdater,
    val fragment: CreateActivityFragment
) : TransferListener {

    override fun onStateChanged(id: Int, state: TransferState) {
        AppLogger.instance.debug(
            "onStateChanged() called with: id = [$id], state = [$state], thread = ${Thread.currentThread().name}"
        )

        // Only COMPLETED changes upload state; every other state is just logged.
        if (state == TransferState.COMPLETED) {
            uploadState.uploadInProgress = false
            uploadState.uploadComplete = true
            completionListener.updateUploadState()
            val viewModel = fragment.viewModel
            // postValue can be called off the main thread. Re-posting the selected school wakes
            // observers of schoolLiveData once the upload finishes.
            viewModel.schoolLiveData.postValue(viewModel.poopPreferences.selectedSchool)
        }
    }

    override fun onProgressChanged(id: Int, current: Long, total: Long) {
        // Multiplying by 1f forces float division, e.g. 512 of 2048 gives 0.25 * 100 = 25. Integer
        // division would stay 0 until the upload ends.
        val progress = ((current * 1f / total) * 100).toInt()
        AppLogger.instance.debug(
            "onProgressChanged() called with: id = $id, current = $current, total = $total, progress = $progress, thread = ${Thread.currentThread().name}"
        )
        uploadState.progress = progress
        progressView.onProgress(progress)
    }

    // A failed transfer is no longer in progress, so the next pick starts the file again.
    override fun onError(id: Int, ex: Exception) {
        uploadState.uploadInProgress = false
    }
}
