package unnamed

/**
 * Base of the dispatch handlers; BaseDispatchHandler extends it.
 */
open class BaseDispatchNode
