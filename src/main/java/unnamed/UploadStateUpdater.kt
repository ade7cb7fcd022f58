package unnamed

import android.view.View
import android.widget.ProgressBar
import com.privivio.infantcare.R

class UploadStateUpdater(
    private val binder: MediaThumbnailView,
    private val uploadState: UploadProgressFile
) : () -> Boolean {
  /**
   * Overlay and both bars show until the upload completes; true means still uploading.
   */
  override fun invoke(): Boolean {
    val showUploadState = !uploadState.uploadComplete

    binder.containerView!!.findViewById<View>(R.id.viewUploadOverlay).setVisible(showUploadState)
    binder.containerView!!.findViewById<ProgressBar>(R.id.progressBarMediaUpload).setVisible(showUploadState)
    binder.containerView!!.findViewById<ProgressBar>(R.id.progressBarMediaUploadProgress).setVisible(showUploadState)
    // Progress is written even when the bar is hidden.
    binder.containerView!!.findViewById<ProgressBar>(R.id.progressBarMediaUploadProgress).progress = uploadState.progress

    return showUploadState
  }
}
