package unnamed

/**
 * Helpers the activity screens share.
 */
object ActivityCoroutineLauncher {
    /**
     * The schema's activity type of the same name, for a query's filter.
     */
    fun toQueryType(activityType: ActivityType2): ActivityType = ActivityType.safeValueOf(activityType.name)

    /**
     * The media the full-screen viewer opens for a thumbnail: shown from its url, downloaded from
     * the same file.
     */
    fun toMediaList(media: MediaItem): List<CommonMedia> =
        listOf(CommonMedia(media.mediaType?.name?.lowercase(), media.url, media.url, null))
}
