package unnamed

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * ContextCompat under its obfuscated name: b reads a colour resource.
 */
object l8 {
    @JvmStatic
    fun b(context: Context, colorResource: Int): Int = ContextCompat.getColor(context, colorResource)
}
