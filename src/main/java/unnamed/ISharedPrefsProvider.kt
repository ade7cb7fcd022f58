/*
 * Implementers supply a flag and the preferences file name as read-only properties.
 */
package unnamed

/**
 * Names the preferences file of the app variant.
 */
interface ISharedPrefsProvider {
    val isPoopApp: Boolean
    val sharedPrefsName: String
}
