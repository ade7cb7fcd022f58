package unnamed

/**
 * a trims a label, so its first character is a letter of it.
 */
object lg4 {
    @JvmStatic
    fun a(text: String): String = text.trim()
}
