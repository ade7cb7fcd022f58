/*
 * A MIME type string with an optional charset, open for subclassing.
 */
package unnamed

open class MimeType(val mimetype: String, val charset: String?)
