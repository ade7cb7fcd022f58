package unnamed

/**
 * charset may be null, but mimetype is always given.
 */
open class MediaType2(val mimetype: String, val charset: String?)
