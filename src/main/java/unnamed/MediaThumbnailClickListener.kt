/*
 * On any click, opens MediaFullscreenActivity for the bound media item, converted to a media list.
 * It uses the thumbnail's context, not the clicked view's.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.privivio.common.ui.MediaFullscreenActivity

class MediaThumbnailClickListener(
    val thumbnail: ImageView,
    val mediaItem: MediaItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        thumbnail.context.startActivity(
            MediaFullscreenActivity.newIntent(
                thumbnail.context, UiHelpers.toMediaList(mediaItem)
            )
        )
    }
}
