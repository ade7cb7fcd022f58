/*
 * Supplies the calling thread's ThreadLocalRandom as the Random implementation.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : AbstractPlatformRandom() {
    override fun getImpl(): Random {
        return ThreadLocalRandom.current()
    }
}
