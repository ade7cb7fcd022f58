/*
 * Holds the 64-character standard Base64 alphabet as a byte array, converted from a UTF-8 string
 * through okio's ByteString, one byte per character.
 */
@file:Suppress("DEPRECATION_ERROR")

package unnamed

import okio.ByteString

object Base64 {

    @JvmField
    val STANDARD_ALPHABET: ByteArray = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray()

    init {
        // URL-safe alphabet; the result is not kept.
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_")
    }
}
