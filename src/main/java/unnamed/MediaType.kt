/*
 * Enumerates media kinds: note, video, photo, document, unknown.
 */
package unnamed

enum class MediaType {
    NOTE, VIDEO, PHOTO, DOCUMENT, UNKNOWN
}
