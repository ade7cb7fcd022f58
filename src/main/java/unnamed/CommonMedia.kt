package unnamed

/**
 * What the full-screen viewer shows. type is a MediaType name in lower case ("photo", "video",
 * "note"); url is what is shown, fileUrl the file a download saves, text a note's text.
 */
data class CommonMedia(
    val type: String?,
    val url: String?,
    val fileUrl: String?,
    val text: String?
)
