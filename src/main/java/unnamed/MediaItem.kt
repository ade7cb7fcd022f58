/*
 * Holds one media file's type, url and thumbnail; the second constructor copies exactly these
 * three fields from a query result.
 */
package unnamed

/**
 * A media file of an activity as the detail screens show it.
 */
data class MediaItem(
    val mediaType: MediaType3?,
    val url: String?,
    val thumbnail: String?
) {
    constructor(media: ActivitiesQuery.Media) : this(media.mediaType, media.url, media.thumbnail)
}
