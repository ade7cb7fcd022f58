/*
 * Contract for a list store: set items, set an observer, remove by position, size.
 */
package unnamed

interface ItemSource<T> {
    fun setItems(items: List<T>)

    fun setObserver(observer: ItemObserver<T>)

    fun removeAt(position: Int)

    fun size(): Int
}
