package unnamed

import android.content.Context

/**
 * Markwon's builder under the name App.onCreate calls it by.
 */
object Markwon {
    fun builder(context: Context): io.noties.markwon.Markwon.Builder = io.noties.markwon.Markwon.builder(context)
}
