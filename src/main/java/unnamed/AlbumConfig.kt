package unnamed

import android.content.Context
import com.yanzhenjie.album.AlbumConfig as PickerConfig

/**
 * Builds the photo picker's configuration with the app's image loader.
 */
class AlbumConfig {
    class Builder(context: Context) {
        private val builder = PickerConfig.newBuilder(context)

        fun setLoader(loader: com.yanzhenjie.album.AlbumLoader) = apply { builder.setAlbumLoader(loader) }

        fun build(): PickerConfig = builder.build()
    }
}
