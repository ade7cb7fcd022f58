/*
 * Value type for a title tied to a language and country. It prints as the bare title, and equality
 * and hashing both use all three fields, so it can serve as a map or set key.
 */
package unnamed

class LocalizedTitle(val language: String, val country: String, val title: String) {
  override fun toString() = title

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other is LocalizedTitle -> language == other.language && country == other.country && title == other.title
      else -> false
    }
  }

  override fun hashCode(): Int {
    var result = language.hashCode()
    result = 31 * result + country.hashCode()
    result = 31 * result + title.hashCode()
    return result
  }
}
