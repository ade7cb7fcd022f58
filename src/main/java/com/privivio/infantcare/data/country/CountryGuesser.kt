/*
 * Guesses China by comparing the default time zone's US-English display name.
 */
package com.privivio.infantcare.data.country

import java.util.Locale
import java.util.TimeZone

object CountryGuesser {
    fun isChina() = TimeZone.getDefault().getDisplayName(Locale.US) == "China Standard Time"
}
