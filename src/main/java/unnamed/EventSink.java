/*
 * Declares a tagged sink that accepts timestamped messages and can be flushed.
 */
package unnamed;

public interface EventSink {

    void write(long timestamp, String message);

    void flush();

    String getTag();
}
