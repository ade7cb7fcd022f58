/*
 * Three small UI steps of an upload. ProgressListener sets a thumbnail's progress bar, and the two
 * Runnables carry a callback's progress or completion to whichever thread runs them.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import com.privivio.infantcare.R

/**
 * Shows an upload's percent on its thumbnail.
 */
class ProgressListener(private val view: View) {
    fun onProgress(progress: Int) {
        // The bar is looked up on every call and clamps the value to its own range, which is 0 to
        // 100 unless changed.
        view.findViewById<ProgressBar>(R.id.progressBarMediaUploadProgress).progress = progress
    }
}

/**
 * Hands an OSS upload's percent to its thumbnail on the main thread.
 */
class ProgressUpdate(private val callback: UploadProgressCallback<*>, private val progress: Int) : Runnable {
    /**
     * Passes the percent captured at construction to the callback's request.
     */
    override fun run() = callback.request.onProgress(progress)
}

/**
 * Hides a finished upload's overlay on the main thread.
 */
class UploadComplete(private val callback: UploadProgressCallback<*>) : Runnable {
    override fun run() {
        // Leaves the state change to the callback's config, which is read only when the Runnable
        // runs.
        callback.config.updateUploadState()
    }
}
