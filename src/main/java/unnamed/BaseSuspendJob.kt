/*
 * Declares an abstract subclass of JobHandle that adds no members of its own.
 */
package unnamed

abstract class BaseSuspendJob: JobHandle()
