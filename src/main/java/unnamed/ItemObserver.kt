package unnamed

/**
 * Observer of the items an ItemSource holds.
 */
interface ItemObserver<T>
