package unnamed

/**
 * Adds no members; subclasses implement everything mh4 declares.
 */
abstract class CoroutineScopeBase : mh4
