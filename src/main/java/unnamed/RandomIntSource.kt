/*
 * Backs Kotlin's Random with a java.util.Random supplied by subclasses, delegating nextInt to it.
 */
package unnamed

import java.util.Random

public abstract class RandomIntSource : kotlin.random.Random() {
    public override fun nextInt(): Int = javaRandom.nextInt()

    public abstract val javaRandom: Random
}
