/*
 * Glide request listener for the fullscreen media activity. Whether the image loads or fails, it
 * logs the callback arguments and hides the activity's progressBar. It returns false in both
 * cases, so Glide still performs its normal handling.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.privivio.common.ui.MediaFullscreenActivity
import com.privivio.infantcare.R

class GlideImageListener(val activity: MediaFullscreenActivity) : RequestListener<Drawable> {
    override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
    ): Boolean {
        // Inside run, this is the possibly null resource. The block executes even when the
        // resource is null.
        resource.run {
            AppLogger.d("onResourceReady() called with: resource = [$this], model = [$model], target = [$target], dataSource = [$dataSource], isFirstResource = [$isFirstResource]")
            activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }
        // Returning false tells Glide the event was not consumed, so the target still receives the
        // drawable.
        return false
    }

    override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
    ): Boolean {
        AppLogger.d("onLoadFailed() called with: e = [$e], model = [$model], target = [$target], isFirstResource = [$isFirstResource]")
        // The progress bar is hidden on failure as well, so it does not stay visible after an
        // error. The false return leaves Glide's error handling in place.
        activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        return false
    }
}
