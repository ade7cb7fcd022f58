/*
 * Interface for types that report how many arguments they take as an integer.
 */
package unnamed

interface FunctionWithArity {
    val arity: Int
}
