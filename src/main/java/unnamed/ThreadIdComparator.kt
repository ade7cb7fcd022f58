/*
 * Orders values by thread id, casting both arguments to Thread.
 */
package unnamed

class ThreadIdComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Thread).id, (o2 as Thread).id)
    }
}
