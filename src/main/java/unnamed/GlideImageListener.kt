package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import com.bumptech.glide.load.engine.GlideException
import com.privivio.common.ui.MediaFullscreenActivity
import com.privivio.infantcare.R

/**
 * Hides the activity's progress bar once an image request ends, whether it loads or fails.
 */
class GlideImageListener(val activity: MediaFullscreenActivity) : ImageRequestListener {
    override fun onResourceReady2(
            resultA: Any?,
            modelA: Any?,
            targetA: ImageTarget?,
            dataSourceA: ImageDataSource?,
            isFirstResourceA: Boolean
    ): Boolean {
        (resultA as Drawable?).run {
            AppLogger.d("onResourceReady() called with: resource = [$this], model = [$modelA], target = [$targetA], dataSource = [$dataSourceA], isFirstResource = [$isFirstResourceA]")
            activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }
        // Returns false, so the request is not reported as handled here.
        return false
    }

    override fun onLoadFailed2(
            errorA: GlideException?,
            modelA: Any?,
            mTargetA: ImageTarget?,
            isFirstResourceA: Boolean
    ): Boolean {
        AppLogger.d("onLoadFailed() called with: e = [$errorA], model = [$modelA], target = [$mTargetA], isFirstResource = [$isFirstResourceA]")
        // A failed load also hides the bar, so it does not stay visible after an error.
        activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        return false
    }
}
