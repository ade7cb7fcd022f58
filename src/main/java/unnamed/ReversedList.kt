/*
 * Forwards every read and write to the backing list, so a change made through either list is seen
 * in both.
 */
package unnamed

// Mutable view that exposes the delegate list in reverse order
internal class ReversedList<T>(private val delegate: MutableList<T>) : AbstractMutableList<T>() {
	override val size: Int
		get() = delegate.size

	override fun add(index: Int, element: T) {
		if(index < 0 || index > size) {
			throw IndexOutOfBoundsException("Position index $index must be in range [${0..size}].")
		} else {
			// View index i maps to delegate index size - i; with size 3, index 0 inserts at
			// delegate index 3, the view's front.
			delegate.add(size - index, element)
		}
	}

	override fun clear() {
		delegate.clear()
	}

	override fun get(index: Int): T {
		return delegate[reverseElementIndex(index)]
	}

	override fun removeAt(index: Int): T {
		return delegate.removeAt(reverseElementIndex(index))
	}

	override fun set(index: Int, element: T): T {
		return delegate.set(reverseElementIndex(index), element)
	}
}
