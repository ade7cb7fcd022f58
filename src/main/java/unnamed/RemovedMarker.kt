/*
 * Wraps a Node as removed; toString prints it as Removed[node].
 */
package unnamed

class RemovedMarker(ref: Node) { @JvmField val value = ref
    override fun toString(): String = "Removed[$value]"
}
