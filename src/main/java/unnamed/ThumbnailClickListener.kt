/*
 * On a click, opens MediaFullscreenActivity with the bound item wrapped as a media list. The
 * activity is started from the thumbnail's context, not the clicked view.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.privivio.common.ui.MediaFullscreenActivity

class ThumbnailClickListener(
    val thumbnail: ImageView,
    val mediaItem: MediaItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        thumbnail.context.startActivity(
            MediaFullscreenActivity.newIntent(
                thumbnail.context,
                UiHelpers.toMediaList(mediaItem)
            )
        )
    }
}
