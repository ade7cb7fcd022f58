/*
 * Reads and writes the chosen language and country in private shared preferences.
 */
package unnamed

import android.content.Context
import java.util.Locale

/**
 * The chosen locale, in the file and keys Lingver.setLocale writes, so a language picked in
 * Settings is applied again at the next start.
 */
class LocaleStore(context: Context, private val defaultLocale: Locale) {
    private val preferences = context.getSharedPreferences("lingver", Context.MODE_PRIVATE)

    /**
     * True until a language has been persisted.
     */
    fun isFollowingSystemLocale() = !preferences.contains("language")

    fun getLocale(): Locale {
        // With no stored language, the constructor's default wins; a stored "fr" with no country
        // gives a language-only locale.
        val language = preferences.getString("language", null) ?: return defaultLocale
        return Locale(language, preferences.getString("country", "")!!)
    }

    fun persistLocale(locale: Locale) {
        // apply writes to disk in the background, but getLocale on these preferences sees the new
        // values at once.
        preferences.edit()
            .putString("language", locale.language)
            .putString("country", locale.country)
            .apply()
    }
}
