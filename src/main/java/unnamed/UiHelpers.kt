/*
 * Collects the helpers screens call into one object; each delegates to an extension or platform
 * call, and only config holds state. toMediaList wraps one item in a single-element list whose
 * type is the lowercased enum name, or null when the item has no type.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import java.util.Date

/**
 * The view, date and type helpers the screens call under one name.
 */
object UiHelpers {
    /**
     * The photo picker's configuration, set once at start; setting it hands it to the picker.
     */
    var config: com.yanzhenjie.album.AlbumConfig? = null
        set(value) {
            field = value
            // A null value is stored without calling Album.initialize.
            value?.let { com.yanzhenjie.album.Album.initialize(it) }
        }

    /**
     * Delegates to the ImageView.loadImage extension; a null url is passed on unchanged.
     */
    fun loadImage(view: ImageView, url: String?) = view.loadImage(url)

    fun loadResourceImage(view: ImageView, imageResource: Int) = view.setImageResource(imageResource)

    fun loadDrawable(view: ImageView, drawable: Drawable) = view.setImageDrawable(drawable)

    fun show(view: View) = view.visible()

    /**
     * false sets GONE, so the hidden view takes no layout space.
     */
    fun setVisible(view: View, visible: Boolean) = view.visible(visible)

    /**
     * Puts the cursor after the text just set.
     */
    fun resetInput(editText: EditText) = editText.setSelection(editText.text.length)

    /**
     * Hands both dates to the updater; null when either is missing.
     */
    fun launchDateRange(startDate: Date?, endDate: Date?, updater: (Date, Date) -> Unit): Unit? =
        ifBothNotNull(startDate, endDate, updater)

    /**
     * Named with its full package because the bare name would resolve to this member and call
     * itself.
     */
    fun formatDuration(duration: Long, context: Context): String = unnamed.formatDuration(duration, context)

    /**
     * The schema's activity type of the same name, for a query's filter.
     */
    fun toQueryType(activityType: AppActivityType): ActivityType = ActivityType.safeValueOf(activityType.name)

    /**
     * The media the full-screen viewer opens for a thumbnail: shown from its url, downloaded from
     * the same file.
     */
    fun toMediaList(media: MediaItem): List<CommonMedia> =
        listOf(CommonMedia(media.mediaType?.name?.lowercase(), media.url, media.url, null))
}
