package unnamed

import android.app.Dialog

/**
 * Protected constructor, so other classes cannot create it directly.
 */
class PlaceholderDialog protected constructor() : Dialog(null)
