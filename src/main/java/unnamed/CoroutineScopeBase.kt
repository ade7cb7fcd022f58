package unnamed

/**
 * Adds no members; subclasses implement everything ContextScope declares.
 */
abstract class CoroutineScopeBase : ContextScope
