/*
 * Reads two private static fields of ZoneRulesInitializer by reflection when the object is first
 * used. It exposes the atomic objects those fields hold, so callers can read or change the
 * library's loaded flag and its initializer.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.threeten.bp.zone.ZoneRulesInitializer

/**
 * ThreeTenBP's own state for its zone rules: whether they are loaded and the initializer that
 * loads them on first use.
 */
object ZoneRulesSetup {
    val initialized: AtomicBoolean = field("INITIALIZED") as AtomicBoolean

    /**
     * Generic arguments are erased, so only the AtomicReference part of this cast is checked at
     * run time.
     */
    @Suppress("UNCHECKED_CAST")
    val initializer: AtomicReference<ZoneRulesInitializer> = field("INITIALIZER") as AtomicReference<ZoneRulesInitializer>

    /**
     * getDeclaredField throws NoSuchFieldException for an absent name, and the !! throws when the
     * static field holds null. Either failure surfaces while the object initializes.
     */
    private fun field(name: String): Any =
        ZoneRulesInitializer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)!!
}
