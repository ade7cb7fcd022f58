/*
 * Open subclass of BaseDispatchNode that adds no members of its own.
 */
package unnamed

open class BaseDispatchHandler : BaseDispatchNode()
