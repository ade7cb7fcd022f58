package unnamed

object StringHelper {
    fun newBuilder(text: String) = StringBuilder(text)
}
