/*
 * Three selection modes: none, single and multiple.
 */
package unnamed

enum class SelectionMode {
    NONE, SINGLE, MULTIPLE
}
