/*
 * Connects Glide to the Album picker. Every load is tied to the image view's context, so Glide
 * stops it along with that context's lifecycle.
 */
package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yanzhenjie.album.AlbumFile

/**
 * Loads the picker's thumbnails and previews with Glide.
 */
class AlbumLoader : com.yanzhenjie.album.AlbumLoader {
    /**
     * A picked file is loaded by its path through the string overload below.
     */
    override fun load(imageView: ImageView, albumFile: AlbumFile) = load(imageView, albumFile.path)

    override fun load(imageView: ImageView, url: String) {
        Glide.with(imageView.context).load(url).into(imageView)
    }
}
