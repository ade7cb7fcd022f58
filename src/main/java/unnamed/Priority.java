package unnamed;

/**
 * Code that uses ordinal() depends on this constant order.
 */
public enum Priority {
  /**
   * This event's priority is the default.
   */
  DEFAULT,
  VERY_LOW,
  HIGHEST;

}
