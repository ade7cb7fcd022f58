/*
 * Three named thread-safety modes: synchronized, publication and none.
 */
package unnamed

enum class ThreadSafetyMode {

    SYNCHRONIZED,

    PUBLICATION,

    NONE,
}
