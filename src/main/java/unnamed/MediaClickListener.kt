/*
 * Opens a fullscreen media screen for a single media item when its view is clicked.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.privivio.common.ui.MediaFullscreenActivity

/**
 * Handles media view click for opening full media view
 */
internal class MediaClickListener(
        private val imageView: ImageView,
        private val media: MediaItem
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Starts the activity from the image view's context, wrapping the one item in a list.
        imageView.context.run {
            startActivity(MediaFullscreenActivity.newIntent(
                    this,
                    UiHelpers.toMediaList(media)
            ))
        }
    }
}
