/*
 * Two sides, each holding the string resource for its display name.
 */
package unnamed

import com.privivio.infantcare.R

enum class Side(val nameResource: Int) {
    LEFT(R.string.left),
    RIGHT(R.string.right)
}
