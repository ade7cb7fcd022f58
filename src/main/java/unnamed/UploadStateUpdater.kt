/*
 * Syncs a media thumbnail's upload overlay and progress bars with its file's upload state, and
 * reports whether they are shown.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import com.privivio.infantcare.R
import unnamed.CreateActivityAdapter.MediaInputProvider.MediaInputAdapter.MediaThumbnailView

class UploadStateUpdater(
    private val binder: MediaThumbnailView,
    private val uploadState: UploadProgressFile
) : () -> Boolean {
  fun updateUploadState() = invoke()

  override fun invoke(): Boolean {
    // For example, uploadComplete false with progress 40 shows the overlay and both bars, sets the
    // bar to 40 and returns true.
    val showUploadState = !uploadState.uploadComplete

    binder.findViewById<View>(R.id.viewUploadOverlay).visible(showUploadState)
    binder.findViewById<ProgressBar>(R.id.progressBarMediaUpload).visible(showUploadState)
    binder.findViewById<ProgressBar>(R.id.progressBarMediaUploadProgress).visible(showUploadState)
    binder.findViewById<ProgressBar>(R.id.progressBarMediaUploadProgress).progress = uploadState.progress

    return showUploadState
  }
}
