/*
 * Holds a GraphQL error's message, source locations and extra attributes. equals and hashCode
 * compare all three by value, so two errors with the same content are equal and hash alike.
 */
package unnamed

class GraphQlError(
  val message: String,
  val locations: List<SourceLocation>,
  val customAttributes: Map<String, Any?>,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GraphQlError) return false
    if (message != other.message) return false
    if (locations != other.locations) return false
    return customAttributes == other.customAttributes
  }

  override fun hashCode(): Int {
    var result = message.hashCode()
    // Combining with 31 keeps hashCode consistent with equals.
    result = 31 * result + locations.hashCode()
    return 31 * result + customAttributes.hashCode()
  }

  class SourceLocation(val line: Long, val column: Long) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SourceLocation) return false
      if (line != other.line) return false
      return column == other.column
    }

    override fun hashCode(): Int {
      // Mixes line and column so that swapped coordinates usually hash differently.
      return line.hashCode() * 31 + column.hashCode()
    }
  }
}
