/*
 * A single-method receiver that takes one value of type O.
 */
package unnamed;

public interface Callback<O> {
  void deliver(final O parameter);
}
