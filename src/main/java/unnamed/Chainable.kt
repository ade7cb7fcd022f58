package unnamed

/**
 * chain is the next Chainable, so frames can be followed one after another; null ends them.
 */
interface Chainable {
    val chain: Chainable?
}
