/*
 * Dialog subclass with a protected no-argument constructor that passes a null context to Dialog.
 */
package unnamed

import android.app.Dialog

@Suppress("NULL_FOR_NONNULL_TYPE")
class PlaceholderDialog protected constructor() : Dialog(null)
