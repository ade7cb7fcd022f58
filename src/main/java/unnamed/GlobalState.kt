/*
 * Process-wide holder for one Markwon instance, null until something assigns it.
 */
package unnamed

import io.noties.markwon.Markwon

object GlobalState {
  var state: Markwon? = null
}
