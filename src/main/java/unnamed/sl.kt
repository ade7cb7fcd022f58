/*
 * Pairs an optional value with a flag: a() builds the null, false instance and b(value) builds the
 * value, true one.
 */
package unnamed

class sl<V : Any?>(@JvmField val a: V?, @JvmField val b: Boolean) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is sl<*>) {
      return false
    }
    if (a != other.a) {
      return false
    }
    return b == other.b
  }

  override fun hashCode(): Int {
    // A null a contributes 0 before b's hash is folded in with factor 31.
    var result = a?.hashCode() ?: 0
    result = 31 * result + b.hashCode()
    return result
  }

  companion object {
    @JvmStatic
    fun <V : Any?> a(): sl<V> {
      return sl<V>(null, false)
    }

    @JvmStatic
    fun <V : Any?> b(value: V): sl<V> {
      return sl<V>(value, true)
    }
  }
}
