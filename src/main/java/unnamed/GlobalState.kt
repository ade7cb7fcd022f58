package unnamed

object GlobalState {
  /**
   * Null until assigned, so every reader must handle the unset case.
   */
  var state: Store? = null
}
