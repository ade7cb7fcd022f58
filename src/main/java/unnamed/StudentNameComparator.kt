/*
 * Orders elements by Student name. Non-Student elements throw ClassCastException.
 */
package unnamed

import com.privivio.poop.data.model.Student

class StudentNameComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Student).name, (o2 as Student).name)
    }
}
