package unnamed

/**
 * Each chain call returns another Chainable, so calls can be strung together.
 */
interface Chainable {
    fun chain (): Chainable
}
