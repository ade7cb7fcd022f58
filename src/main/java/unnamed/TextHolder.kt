/*
 * Observable holder for a single nullable text label.
 */
package unnamed

class TextHolder: EventObservable() {
    @JvmField
    var label: String? = null
}
