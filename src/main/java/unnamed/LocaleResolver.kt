/*
 * Applies one locale both as the process-wide default and to one context's resources.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Makes the locale the default one and the one the context's resources are read in.
 */
class LocaleResolver {
    fun update(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        // Copies the current configuration, so only the locale changes before the copy is written
        // back.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
