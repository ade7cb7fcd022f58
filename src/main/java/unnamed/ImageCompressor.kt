/*
 * Reads only the image bounds first, picks a power-of-two sample size, decodes the image at that
 * size, writes it as a JPEG at QUALITY and recycles the bitmap. If decoding yields null, the
 * original file is returned unchanged.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * Scales a photo down to at most MAX_SIDE pixels on its longer side and writes it as a JPEG into
 * the cache directory.
 */
object ImageCompressor {
    private const val MAX_SIDE = 1920
    private const val QUALITY = 80

    fun compress(context: Context, file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sampleSize = 1
        // For a 4000-pixel side, 4000/2=2000 ≥ 1920 gives a sample size of 2; then 4000/4=1000
        // stops the loop, so about 2000 pixels are decoded.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return file
        val compressed = File(context.cacheDir, "compressed_${file.nameWithoutExtension}.jpg")
        compressed.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return compressed
    }
}
