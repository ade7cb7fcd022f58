/*
 * Declares exactly two regions: SINGAPORE and CHINA.
 */
package unnamed

/**
 * The backend region an account lives in; stored by name in the preferences.
 */
enum class ApiCountry {
    SINGAPORE, CHINA
}
