package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

typealias ImageTarget = Target<Drawable>
typealias ImageDataSource = DataSource

/**
 * Glide's listener of a drawable request, told under the names onResourceReady2 and onLoadFailed2.
 */
interface ImageRequestListener : RequestListener<Drawable> {
    fun onResourceReady2(
        resultA: Any?,
        modelA: Any?,
        targetA: ImageTarget?,
        dataSourceA: ImageDataSource?,
        isFirstResourceA: Boolean
    ): Boolean

    fun onLoadFailed2(errorA: GlideException?, modelA: Any?, mTargetA: ImageTarget?, isFirstResourceA: Boolean): Boolean

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: ImageTarget?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ) = onResourceReady2(resource, model, target, dataSource, isFirstResource)

    override fun onLoadFailed(e: GlideException?, model: Any?, target: ImageTarget?, isFirstResource: Boolean) =
        onLoadFailed2(e, model, target, isFirstResource)
}
