/*
 * A ThreeTenBP ZoneRulesInitializer that registers one TzdbZoneRulesProvider, reading the file at
 * path from the app's assets or else through the class loader of ThreeTenBP's provider class. A
 * file found in neither place throws IllegalStateException, with the asset IOException as its
 * cause.
 */
package unnamed

import android.content.Context
import org.threeten.bp.zone.TzdbZoneRulesProvider
import org.threeten.bp.zone.ZoneRulesInitializer
import org.threeten.bp.zone.ZoneRulesProvider

/**
 * Registers the time-zone rules from the TZDB file at path, read from the app's assets or, where
 * they lack it, from ThreeTenBP's jar, which carries it at the same path.
 */
class TzdbAssetInitializer(private val context: Context, private val path: String) : ZoneRulesInitializer() {
    override fun initializeProviders() {
        val stream = try {
            context.assets.open(path)
        } catch (e: java.io.IOException) {
            TzdbZoneRulesProvider::class.java.classLoader!!.getResourceAsStream(path)
                ?: throw IllegalStateException("$path missing from assets", e)
        }
        // use closes the stream even when the provider's constructor throws.
        stream.use { ZoneRulesProvider.registerProvider(TzdbZoneRulesProvider(it)) }
    }
}
